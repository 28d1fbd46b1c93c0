/*
 * Listener callback that stores a track list; invoke only casts the listener to AnalyticsListener
 * and does not read the list.
 */
package app.playback;

import java.util.List;

public final class TrackListHolder implements util.ItemCallbacks.ValueCallback2 {
    public final List tracks;

    public TrackListHolder(AnalyticsListener.EventTime eventTime, List tracks) {
        this.tracks = tracks;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
