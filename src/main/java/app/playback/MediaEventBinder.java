package app.playback;

import app.listeners.Player;

/**
 * Gives the listener the source, together with the flags and the owner's eventTimes wrapped in an Events.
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
        ((AnalyticsListener) listener).onEvents(this.source, new AnalyticsListener.Events(flags, this.owner.eventTimes));
    }
}
