// Stand-in: the Kotlin coroutines library's scope coroutine, which no registry serves under this name:
// the caller's continuation and the context.
package coroutines;

public class ScopeCoroutine<T> extends StandaloneCoroutine {
    public final Continuation caller;

    public ScopeCoroutine(Continuation caller, CoroutineContext context) {
        super(context, true);
        this.caller = caller;
    }
}
