// Stand-in: the Kotlin coroutines library's coroutine creation helpers (here named cm.e_2), which no registry serves under
// this name: e(receiver, completion, block) makes a continuation that runs the block, j(c) intercepts it.
package cm;

import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {
    }

    public static wi.d_2 e(Object receiver, wi.d_2 completion, Function2 block) {
        return new Started(receiver, completion, block);
    }

    public static wi.d_2 j(wi.d_2 continuation) {
        return continuation;
    }

    /** A block with its receiver, run when resumed; its result goes to the completion. */
    public static final class Started implements wi.d_2 {
        public final Object receiver;
        public final wi.d_2 completion;
        public final Function2 block;

        Started(Object receiver, wi.d_2 completion, Function2 block) {
            this.receiver = receiver;
            this.completion = completion;
            this.block = block;
        }

        @Override
        public wi.f getContext() {
            return completion.getContext();
        }
    }
}
