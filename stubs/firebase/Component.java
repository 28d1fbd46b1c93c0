// Stand-in: Firebase's component, which no registry serves under this name: its name, provided types, dependencies,
// kinds, factory and published events, as tracing/ reads them.
package firebase;

import java.util.Set;

public final class Component<T> {
    public final String a;
    public final Set<?> b;
    public final Set<?> c;
    public final int d;
    public final int e;
    public final ComponentFactory f;
    public final Set<?> g;

    public Component(String a, Set<?> b, Set<?> c, int d, int e, ComponentFactory f, Set<?> g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
