// Stand-in: a component framework's provider (here named pd.b_2), which no registry serves under this name.
package pd;

public interface b_2<T> {
    T get();
}
