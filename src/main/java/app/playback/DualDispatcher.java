/*
 * Forwards one deferred provider to two listeners held in source and tag. When the provider
 * arrives, both fields are cast to DeferredListener and notified with the same provider. invoke
 * only casts its argument to PlaybackListener.
 */
package app.playback;

import inject.Deferred.DeferredListener;
import inject.Provider;
import util.ItemCallbacks;

public final class DualDispatcher implements ItemCallbacks.ValueCallback2, DeferredListener {
    public final Object source;
    public final Object tag;

    public DualDispatcher(Object source, Object tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final void onAvailable(Provider provider) {
        // Both casts run before either call, so a wrong type in either field throws
        // ClassCastException before any listener is told. The listener in source is always
        // notified first.
        DeferredListener first = (DeferredListener) this.source;
        DeferredListener second = (DeferredListener) this.tag;
        first.onAvailable(provider);
        second.onAvailable(provider);
    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }
}
