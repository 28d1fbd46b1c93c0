// Stand-in: a social SDK's thread check, which no registry serves under this name.
package social;

public final class ThreadCheckHandler {
    public static final int a = 0;

    private ThreadCheckHandler() {
    }
}
