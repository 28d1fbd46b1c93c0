// Stand-in: Firebase's component container (here named tc.z_2), which no registry serves under this name;
// f(key) gives the components of one type (none here).
package tc;

public interface z_2 {
    default java.util.Set f(y_2 key) {
        return java.util.Collections.emptySet();
    }
}
