package app.playback;

import app.listeners.PlayerError;
import app.listeners.PlayerException;

/**
 * Passes the stored event data to the listener's onPlayerError. The event time is dropped.
 */
public final class EventForwarder implements util.ItemCallbacks.ValueCallback2 {
    public final PlayerError eventData;

    public EventForwarder(AnalyticsListener.EventTime eventTime, PlayerException eventData) {
        this.eventData = eventData;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerError(this.eventData);
    }
}
