// Stand-in: the Kotlin coroutines library's dispatched coroutine (here named yl.j0_2), which no registry serves under this
// name: its suspend decision (updated through e), k(result) completes it, D() gives its state.
package yl;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class j0_2<T> extends yl.p1_2 {
    public static final AtomicIntegerFieldUpdater<j0_2> e = AtomicIntegerFieldUpdater.newUpdater(j0_2.class, "decision");
    public final wi.d_2 caller;
    public volatile int decision;
    private volatile Object state;

    public j0_2(wi.d_2 caller, wi.f context) {
        super(context, true);
        this.caller = caller;
    }

    public void k(Object result) {
        state = result;
        e.compareAndSet(this, 0, 2);
    }

    public Object D() {
        return state;
    }
}
