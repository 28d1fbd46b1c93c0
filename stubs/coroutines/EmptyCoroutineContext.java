// Stand-in: the Kotlin standard library's empty coroutine context, which no registry serves under this
// name.
package coroutines;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public <E> E get(Object key) {
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return other;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }
}
