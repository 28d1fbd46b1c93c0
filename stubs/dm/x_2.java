// Stand-in: the Kotlin coroutines library's thread context helpers (here named dm.x_2), which no registry serves under this
// name: b(context, countOrElement) enters a context, a(context, oldState) leaves it (nothing to do here).
package dm;

public final class x_2 {
    private x_2() {
    }

    public static Object b(wi.f context, Object countOrElement) {
        return null;
    }

    public static void a(wi.f context, Object oldState) {
    }
}
