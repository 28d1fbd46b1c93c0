// Stand-in: the Kotlin coroutines library's undispatched coroutine, which no registry serves under this
// name; coroutineContext is its context.
package coroutines;

public class UndispatchedCoroutine<T> extends StandaloneCoroutine {
    public final Continuation caller;
    public final CoroutineContext coroutineContext;

    public UndispatchedCoroutine(Continuation caller, CoroutineContext context) {
        super(context, true);
        this.caller = caller;
        this.coroutineContext = context;
    }
}
