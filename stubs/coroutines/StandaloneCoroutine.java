// Stand-in: the Kotlin coroutines library's standalone coroutine, which no registry serves under this
// name: start(start, receiver, block) runs the block at once with the receiver (start 1 and 2 defer it).
package coroutines;

import kotlin.jvm.functions.Function2;

public class StandaloneCoroutine implements Continuation, CoroutineScope {
    public final CoroutineContext context;
    public Object result;

    public StandaloneCoroutine(CoroutineContext context, boolean active) {
        this.context = context;
    }

    public void start(int start, Object receiver, Function2 block) {
        if (start == 0) {
            result = block.invoke(receiver, this);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
