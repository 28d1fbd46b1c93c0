// Stand-in: the Kotlin coroutines library's dispatched coroutine, which no registry serves under this
// name: its suspend decision (updated through DECISION), complete(result) completes it, getState() gives its state.
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class DispatchedCoroutine<T> extends StandaloneCoroutine {
    public static final AtomicIntegerFieldUpdater<DispatchedCoroutine> DECISION =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "decision");
    public final Continuation caller;
    public volatile int decision;
    private volatile Object state;

    public DispatchedCoroutine(Continuation caller, CoroutineContext context) {
        super(context, true);
        this.caller = caller;
    }

    public void complete(Object result) {
        state = result;
        DECISION.compareAndSet(this, 0, 2);
    }

    public Object getState() {
        return state;
    }
}
