// Stand-in: the Kotlin standard library's coroutine context (here named wi.f), which no registry serves under this name:
// a(key) finds an element, G(other) adds another context, e(initial, op) folds over the elements.
package wi;

import kotlin.jvm.functions.Function2;

public interface f {
    <E> E a(Object key);

    f G(f other);

    Object e(Object initial, Function2 operation);
}
