// Stand-in: a media player library's analytics collector (app.playback.DefaultAnalyticsCollector), which
// no registry serves here: the event times e, its handler f, the current event time k0() and p0,
// which sends an event to its listeners (none here).
package app.playback;

import android.util.SparseArray;

public class DefaultAnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> e = new SparseArray<>();
    public final util.HandlerWrapper f = new util.HandlerWrapper();

    public AnalyticsListener.EventTime k0() {
        return new AnalyticsListener.EventTime();
    }

    public void p0(AnalyticsListener.EventTime eventTime, int eventFlag, util.ItemCallbacks.ValueCallback2 event) {
        e.put(eventFlag, eventTime);
    }
}
