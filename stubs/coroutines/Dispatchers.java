// Stand-in: the Kotlin coroutines library's dispatchers, which no registry serves under this name; only
// the default dispatcher DEFAULT.
package coroutines;

public final class Dispatchers {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();

    private Dispatchers() {
    }
}
