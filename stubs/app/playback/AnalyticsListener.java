// Stand-in: a media player library's analytics listener, which no registry serves under this name: its event time
// EventTime, its event set Events, and the callbacks app/playback calls, which do nothing by default.
package app.playback;

import android.util.SparseArray;

import app.listeners.PlayerError;
import app.listeners.Player;

public interface AnalyticsListener {
    /** The time and place of an event: the timeline, the window index and the media period id. */
    final class EventTime {
        /**
         * Mutable, with defaults EMPTY, 0 and null; the library's EventTime sets each field,
         * final, in its constructor.
         */
        public app.listeners.Timeline timeline = app.listeners.Timeline.EMPTY;
        public int windowIndex;
        public source.MediaSource.MediaPeriodId mediaPeriodId;
    }

    /** The events of one player update, with the time of each. */
    final class Events {
        public final util.Sink flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(util.Sink flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    default void onPositionDiscontinuity(int reason) {
    }

    default void onPlayerError(PlayerError event) {
    }

    default void onEvents(Player player, Events events) {
    }
}
