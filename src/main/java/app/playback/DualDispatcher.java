package app.playback;

import inject.Deferred.DeferredListener;
import inject.Provider;
import util.ItemCallbacks;

public final class DualDispatcher implements ItemCallbacks.ValueCallback2, DeferredListener {
    public final Object source;
    public final Object tag;

    public DualDispatcher(Object obj, Object obj2) {
        this.source = obj;
        this.tag = obj2;
    }

    @Override
    public final void onAvailable(Provider provider) {
        // Both fields must be DeferredListener. source is notified before tag, and if source
        // throws, tag is never notified.
        DeferredListener DeferredListener = (DeferredListener) this.source;
        DeferredListener DeferredListener2 = (DeferredListener) this.tag;
        DeferredListener.onAvailable(provider);
        DeferredListener2.onAvailable(provider);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }
}
