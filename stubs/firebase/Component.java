// Stand-in: Firebase's component, which no registry serves under this name: its name, provided types, dependencies,
// kinds, factory and published events, as tracing/ reads them.
package firebase;

import java.util.Set;

public final class Component<T> {
    public final String name;
    public final Set<?> providedTypes;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int kind;
    public final ComponentFactory factory;
    public final Set<?> publishedEvents;

    public Component(String name, Set<?> providedTypes, Set<?> dependencies, int instantiation, int kind, ComponentFactory factory, Set<?> publishedEvents) {
        this.name = name;
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.kind = kind;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
