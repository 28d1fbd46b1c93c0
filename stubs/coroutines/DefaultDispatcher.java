// Stand-in: the Kotlin coroutines library's default dispatcher, which no registry serves under this name:
// a context element that is its own context.
package coroutines;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;

public class DefaultDispatcher implements CoroutineContext {
    @Override
    @SuppressWarnings("unchecked")
    public <E> E get(Object key) {
        return key == ContinuationInterceptor.Key ? (E) this : null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        // This gives back other alone, while Kotlin's plus keeps this dispatcher unless other
        // holds its own interceptor.
        return other == EmptyCoroutineContext.INSTANCE ? this : other;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
