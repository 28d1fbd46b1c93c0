// Stand-in: the Kotlin coroutines library's cancellable resume (here named b5.d_2), which no registry serves under this name;
// i(continuation, value, onCancel) runs a started block and completes the coroutine with its result.
package b5;

public final class d_2 {
    private d_2() {
    }

    public static void i(wi.d_2 continuation, Object value, Object onCancellation) {
        if (continuation instanceof cm.e_2.Started) {
            cm.e_2.Started started = (cm.e_2.Started) continuation;
            Object result = started.block.invoke(started.receiver, started.completion);
            if (started.completion instanceof yl.j0_2) {
                ((yl.j0_2<?>) started.completion).k(result);
            }
        }
    }
}
