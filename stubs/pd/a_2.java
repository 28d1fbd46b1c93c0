// Stand-in: a component framework's deferred provider (here named pd.a_2), whose handler `a_3` runs once
// the provider is there; no registry serves it under this name.
package pd;

public interface a_2<T> {
    interface a_3<T> {
        void e(b_2<T> provider);
    }
}
