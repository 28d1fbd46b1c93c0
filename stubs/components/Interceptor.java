// Stand-in: a component framework's factory (package components), which no registry serves under this name.
package components;

public interface Interceptor {
    Object create(InvocationContext container);
}
