// Stand-in: Firebase's component factory (here named tc.e_2), which no registry serves under this name.
package tc;

public interface e_2 {
    Object f(z_2 container);
}
