// Stand-in: the Kotlin coroutines library's thread context helpers, which no registry serves under this
// name: updateThreadContext(context, countOrElement) enters a context, restoreThreadContext(context, oldState)
// leaves it (nothing to do here).
package coroutines;

public final class ThreadContext {
    private ThreadContext() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
