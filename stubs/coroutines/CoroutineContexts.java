// Stand-in: the Kotlin coroutines library's context builder, which no registry serves under this name;
// foldCopies(scope, added, newCoroutine) joins a scope's context and an added one.
package coroutines;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CoroutineContext foldCopies(CoroutineContext scopeContext, CoroutineContext added, boolean newCoroutine) {
        return scopeContext.plus(added);
    }
}
