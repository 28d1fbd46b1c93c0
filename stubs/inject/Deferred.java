// Stand-in: a Firebase library's deferred value (inject.Deferred), which no registry serves under this name; only
// its listener, told when the value is available.
package inject;

public interface Deferred<T> {
    interface DeferredListener<T> {
        void onAvailable(Provider<T> provider);
    }
}
