// Stand-in: a crash reporter SDK's deferred component container (components.ComponentContainer), which no
// registry serves; only whenAvailable, as AnalyticsConnector calls it.
package components;

import deferred.Deferred;

public interface ComponentContainer {
    <T> void whenAvailable(Deferred.DeferredHandler<T> handler);
}
