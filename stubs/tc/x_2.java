// Stand-in: a component framework's optional provider (here named tc.x_2), which no registry serves under
// this name: `a` runs the handler now when a provider is set, or keeps it until one is.
package tc;

import java.util.ArrayList;
import java.util.List;
import pd.a_2;
import pd.b_2;

public class x_2<T> implements a_2<T>, b_2<T> {
    private final List<a_2.a_3<T>> waiting = new ArrayList<>();
    private b_2<T> delegate;

    public synchronized void a(a_2.a_3<T> handler) {
        if (delegate != null) {
            handler.e(delegate);
        } else {
            waiting.add(handler);
        }
    }

    public synchronized void set(b_2<T> provider) {
        delegate = provider;
        for (a_2.a_3<T> handler : waiting) {
            handler.e(provider);
        }
        waiting.clear();
    }

    @Override
    public T get() {
        return delegate == null ? null : delegate.get();
    }
}
