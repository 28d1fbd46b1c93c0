// Stand-in: the Kotlin coroutines library's undispatched start, which no registry serves under this name;
// startUndispatchedOrReturn(coroutine, receiver, block) runs the block at once.
package coroutines;

import kotlin.jvm.functions.Function2;

public final class Undispatched {
    private Undispatched() {
    }

    public static Object startUndispatchedOrReturn(Continuation coroutine, Object receiver, Function2 block) {
        return block.invoke(receiver, coroutine);
    }
}
