// Stand-in: Firebase's component container, which no registry serves under this name; setOf(key) gives the components of
// one type (none here).
package firebase;

public interface ComponentContainer {
    default java.util.Set setOf(ComponentKey key) {
        return java.util.Collections.emptySet();
    }
}
