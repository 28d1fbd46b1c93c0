// Stand-in: the Kotlin coroutines library's undispatched start (here named androidx.activity.z_2), which no registry serves
// under this name; g(coroutine, receiver, block) runs the block at once.
package androidx.activity;

import kotlin.jvm.functions.Function2;

public final class z_2 {
    private z_2() {
    }

    public static Object g(wi.d_2 coroutine, Object receiver, Function2 block) {
        return block.invoke(receiver, coroutine);
    }
}
