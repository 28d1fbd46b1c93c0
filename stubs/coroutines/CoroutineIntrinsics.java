// Stand-in: the Kotlin coroutines library's coroutine creation helpers, which no registry serves under
// this name: createCoroutineUnintercepted(receiver, completion, block) makes a continuation that runs the
// block, intercepted(c) intercepts it.
package coroutines;

import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return new Started(receiver, completion, block);
    }

    public static Continuation intercepted(Continuation continuation) {
        // This gives back the continuation unwrapped, while Kotlin's intercepted passes it through
        // the context's ContinuationInterceptor, so resuming here never moves to a dispatcher.
        return continuation;
    }

    /** A block with its receiver, run when resumed; its result goes to the completion. */
    public static final class Started implements Continuation {
        public final Object receiver;
        public final Continuation completion;
        public final Function2 block;

        Started(Object receiver, Continuation completion, Function2 block) {
            this.receiver = receiver;
            this.completion = completion;
            this.block = block;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }
    }
}
