/*
 * Listener callback that forwards a stored discontinuity reason to
 * AnalyticsListener.onPositionDiscontinuity.
 */
package app.playback;

import app.listeners.Player;

public final class IntEventForwarder implements util.ItemCallbacks.ValueCallback2 {
    public final int eventType;

    /**
     * Only eventType is stored; both position infos and the event time are discarded.
     */
    public IntEventForwarder(int eventType, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.eventType = eventType;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener eventListener = (AnalyticsListener) listener;
        eventListener.getClass();
        // Only the event type is kept and forwarded to the listener's onPositionDiscontinuity.
        eventListener.onPositionDiscontinuity(this.eventType);
    }
}
