// Stand-in: the Kotlin coroutines library's deferred coroutine (here named yl.f0_2), which no registry serves under this name.
package yl;

public class f0_2 extends p1_2 {
    public f0_2(wi.f context, boolean active) {
        super(context, active);
    }
}
