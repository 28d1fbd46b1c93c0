// Stand-in: the Kotlin standard library's coroutine context, which no registry serves under this name:
// get(key) finds an element, plus(other) adds another context, fold(initial, op) folds over the elements.
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    <E> E get(Object key);

    CoroutineContext plus(CoroutineContext other);

    Object fold(Object initial, Function2 operation);
}
