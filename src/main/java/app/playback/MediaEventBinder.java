package app.playback;

import app.listeners.Player;

/**
 * Gives the listener the source, together with the flags and the owner's e wrapped in a b_3.
 */
public final class MediaEventBinder implements util.ItemCallbacks.ResultCallback {
    public final DefaultAnalyticsCollector owner;
    public final Player source;

    public MediaEventBinder(DefaultAnalyticsCollector owner, Player source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void invokeWithFlags(Object listener, util.Sink flags) {
        ((AnalyticsListener) listener).h(this.source, new AnalyticsListener.Events(flags, this.owner.e));
    }
}
