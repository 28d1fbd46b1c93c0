// Stand-in: a crash reporter SDK's deferred dependency (deferred.Deferred), which no registry serves: a value
// that may arrive later, handed to a handler when it does.
package deferred;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(T value);
    }
}
