// Stand-in: the Kotlin coroutines library's standalone coroutine (here named yl.p1_2), which no registry serves under this
// name: W(start, receiver, block) runs the block at once with the receiver (start 1 and 2 defer it).
package yl;

import kotlin.jvm.functions.Function2;

public class p1_2 implements wi.d_2, y_2 {
    public final wi.f context;
    public Object result;

    public p1_2(wi.f context, boolean active) {
        this.context = context;
    }

    public void W(int start, Object receiver, Function2 block) {
        if (start == 0) {
            result = block.invoke(receiver, this);
        }
    }

    @Override
    public wi.f getContext() {
        return context;
    }

    @Override
    public wi.f t() {
        return context;
    }
}
