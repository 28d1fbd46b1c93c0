// Stand-in: a media player library's analytics collector (app.playback.DefaultAnalyticsCollector), which
// no registry serves here: the event times e, its handler f, the current event time k0() and p0,
// which sends an event to its listeners (none here).
package app.playback;

import android.util.SparseArray;

public class DefaultAnalyticsCollector {
    public final SparseArray<b_2.a_2> e = new SparseArray<>();
    public final m9.p_2 f = new m9.p_2();

    public b_2.a_2 k0() {
        return new b_2.a_2();
    }

    public void p0(b_2.a_2 eventTime, int eventFlag, m9.s.a_2 event) {
        e.put(eventFlag, eventTime);
    }
}
