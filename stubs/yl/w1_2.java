// Stand-in: the Kotlin coroutines library's undispatched coroutine (here named yl.w1_2), which no registry serves under this
// name; c is its context.
package yl;

public class w1_2<T> extends yl.p1_2 {
    public final wi.d_2 caller;
    public final wi.f c;

    public w1_2(wi.d_2 caller, wi.f context) {
        super(context, true);
        this.caller = caller;
        this.c = context;
    }
}
