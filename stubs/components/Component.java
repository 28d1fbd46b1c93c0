// Stand-in: a component framework's registration (package components), which no registry serves under this
// name: what it provides, what it needs, its kind and its factory.
package components;

import java.util.Set;

public final class Component<T> {
    public final String name;
    public final Set<?> provided;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final Interceptor factory;
    public final Set<?> publishedEvents;

    public Component(String name, Set<?> provided, Set<?> dependencies, int instantiation, int type,
            Interceptor factory, Set<?> publishedEvents) {
        this.name = name;
        this.provided = provided;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
