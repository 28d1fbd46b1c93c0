// Stand-in: the Kotlin standard library's continuation (here named wi.d_2), which no registry serves under this name;
// getContext() gives its context.
package wi;

public interface d_2 {
    f getContext();
}
