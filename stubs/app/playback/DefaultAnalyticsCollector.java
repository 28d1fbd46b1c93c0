// Stand-in: a media player library's analytics collector (app.playback.DefaultAnalyticsCollector), which no
// registry serves here: the event times, its handler, the current event time currentEventTime() and sendEvent,
// which sends an event to its listeners (none here).
package app.playback;

import android.util.SparseArray;

public class DefaultAnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public final util.HandlerWrapper handler = new util.HandlerWrapper();

    /**
     * A new default event time each call, not the player's current one.
     */
    public AnalyticsListener.EventTime currentEventTime() {
        return new AnalyticsListener.EventTime();
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, util.ItemCallbacks.ValueCallback2 event) {
        eventTimes.put(eventFlag, eventTime);
    }
}
