// Stand-in: the Kotlin standard library's empty coroutine context (here named wi.g_2), which no registry serves under this
// name.
package wi;

import kotlin.jvm.functions.Function2;

public final class g_2 implements f {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    @Override
    public <E> E a(Object key) {
        return null;
    }

    @Override
    public f G(f other) {
        return other;
    }

    @Override
    public Object e(Object initial, Function2 operation) {
        return initial;
    }
}
