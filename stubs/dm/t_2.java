// Stand-in: the Kotlin coroutines library's scope coroutine (here named dm.t_2), which no registry serves under this name:
// the caller's continuation and the context.
package dm;

public class t_2<T> extends yl.p1_2 {
    public final wi.d_2 caller;

    public t_2(wi.d_2 caller, wi.f context) {
        super(context, true);
        this.caller = caller;
    }
}
