// Stand-in: a media player library's analytics listener (here named app.playback.b_2), which no registry serves
// under this name: its event time a_2, its event set b_3, and the callbacks app/playback calls, which do
// nothing by default.
package app.playback;

import android.util.SparseArray;

import app.listeners.i2_2;
import app.listeners.Player;

public interface b_2 {
    /** The time and place of an event: the timeline b, the window c and the media period d. */
    final class a_2 {
        public app.listeners.Timeline b = app.listeners.Timeline.EMPTY;
        public int c;
        public x8.p_2.b_2 d;
    }

    /** The events of one player update, with the time of each. */
    final class b_3 {
        public final m9.m_2 flags;
        public final SparseArray<a_2> eventTimes;

        public b_3(m9.m_2 flags, SparseArray<a_2> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    default void c(int reason) {
    }

    default void f(i2_2 event) {
    }

    default void h(Player player, b_3 events) {
    }
}
