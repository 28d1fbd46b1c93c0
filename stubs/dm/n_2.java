// Stand-in: a coroutines library's main dispatcher factory (here named dm.n_2), which no registry serves under this name;
// it is only named here.
package dm;

public interface n_2 {
}
