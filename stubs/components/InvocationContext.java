// Stand-in: a component framework's container seen by a factory (package components), which no registry
// serves under this name; setOf(key) gives the components of one type (none here).
package components;

public interface InvocationContext {
    <T> T get(Class<T> type);

    default java.util.Set setOf(ClassKey key) {
        return java.util.Collections.emptySet();
    }
}
