// Stand-in: the Kotlin coroutines library's default dispatcher (here named em.c_2), which no registry serves under this name:
// a context element that is its own context.
package em;

import wi.f;
import kotlin.jvm.functions.Function2;

public class c_2 implements f {
    @Override
    @SuppressWarnings("unchecked")
    public <E> E a(Object key) {
        return key == wi.e_2.a_2.a ? (E) this : null;
    }

    @Override
    public f G(f other) {
        return other == wi.g_2.a ? this : other;
    }

    @Override
    public Object e(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
