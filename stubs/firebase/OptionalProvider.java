// Stand-in: a component framework's optional provider, which no registry serves under this name: `whenAvailable` runs
// the handler now when a provider is set, or keeps it until one is.
package firebase;

import java.util.ArrayList;
import java.util.List;
import inject.Deferred;
import inject.Provider;

public class OptionalProvider<T> implements Deferred<T>, Provider<T> {
    private final List<Deferred.DeferredListener<T>> waiting = new ArrayList<>();
    private Provider<T> delegate;

    public synchronized void whenAvailable(Deferred.DeferredListener<T> handler) {
        if (delegate != null) {
            handler.onAvailable(delegate);
        } else {
            waiting.add(handler);
        }
    }

    public synchronized void set(Provider<T> provider) {
        // A second call here replaces the provider, while Firebase's OptionalProvider throws
        // IllegalStateException when set twice.
        delegate = provider;
        for (Deferred.DeferredListener<T> handler : waiting) {
            handler.onAvailable(provider);
        }
        waiting.clear();
    }

    @Override
    public T get() {
        return delegate == null ? null : delegate.get();
    }
}
