// Stand-in: Firebase's component (here named tc.b_2), which no registry serves under this name: its name,
// provided types, dependencies, kinds, factory and published events, as tracing/ reads them.
package tc;

import java.util.Set;

public final class b_2<T> {
    public final String a;
    public final Set<?> b;
    public final Set<?> c;
    public final int d;
    public final int e;
    public final e_2 f;
    public final Set<?> g;

    public b_2(String a, Set<?> b, Set<?> c, int d, int e, e_2 f, Set<?> g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
