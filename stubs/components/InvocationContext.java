// Stand-in: a component framework's container seen by a factory (package components), which no registry
// serves under this name.
package components;

public interface InvocationContext {
    <T> T get(Class<T> type);
}
