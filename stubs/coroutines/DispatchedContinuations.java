// Stand-in: the Kotlin coroutines library's cancellable resume, which no registry serves under this name;
// resumeCancellableWith(continuation, value, onCancel) runs a started block and completes the coroutine with
// its result.
package coroutines;

public final class DispatchedContinuations {
    private DispatchedContinuations() {
    }

    public static void resumeCancellableWith(Continuation continuation, Object value, Object onCancellation) {
        // Any continuation other than Started is never resumed here, while kotlinx.coroutines
        // resumes every continuation it is given.
        if (continuation instanceof CoroutineIntrinsics.Started) {
            CoroutineIntrinsics.Started started = (CoroutineIntrinsics.Started) continuation;
            Object result = started.block.invoke(started.receiver, started.completion);
            if (started.completion instanceof DispatchedCoroutine) {
                ((DispatchedCoroutine<?>) started.completion).complete(result);
            }
        }
    }
}
