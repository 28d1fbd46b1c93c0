/*
 * Listener contract for playback events, where every method is a default no-op so implementers
 * override only what they need. EventTime is an immutable snapshot that pairs the event's own
 * timeline position with the player's current one. EventTimeSet gathers the EventTime stored for
 * each flag in a flag set. onEvents delivers such a set together with a Commands object.
 */
package app.playback;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.bv;

import java.util.Arrays;
import java.util.Objects;

import app.listeners.Commands;
import app.listeners.PlayerError;
import app.listeners.Timeline;
import app.statussaver.ui.VideoSize;
import decoder.DecoderCounters;
import source.LoadData;
import source.MediaSource;
import util.Sink;

@Deprecated
public interface PlaybackListener {

    /**
     * Ten final fields set once in the constructor; equality and hashing both use all ten.
     */
    public static final class EventTime {
        /**
         * Wall-clock time of the event, kept apart from the media positions below.
         */
        public final long realtimeMs;
        public final Timeline timeline;

        /**
         * The window, period and position that the event itself refers to.
         */
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPositionMs;

        /**
         * The player's own timeline, window, period and positions when the event was recorded;
         * these may differ from the event's fields above.
         */
        public final Timeline currentTimeline;

        public final int currentWindowIndex;
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long currentPositionMs;
        public final long bufferedPositionMs;

        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPositionMs, Timeline currentTimeline, int currentWindowIndex, MediaSource.MediaPeriodId currentMediaPeriodId, long currentPositionMs, long bufferedPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.bufferedPositionMs = bufferedPositionMs;
        }

        /**
         * Null or an object of another class gives false. The six primitive fields are compared
         * with == before the four object fields.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || EventTime.class != obj.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) obj;
            return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPositionMs == eventTime.eventPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.currentPositionMs == eventTime.currentPositionMs && this.bufferedPositionMs == eventTime.bufferedPositionMs && bv.a(this.timeline, eventTime.timeline) && bv.a(this.mediaPeriodId, eventTime.mediaPeriodId) && bv.a(this.currentTimeline, eventTime.currentTimeline) && bv.a(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        /**
         * Boxes the same ten fields as equals, in field order, so equal snapshots get equal
         * hashes; Arrays.hashCode accepts null object fields.
         */
        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.currentPositionMs), Long.valueOf(this.bufferedPositionMs)});
        }
    }

    default void onDecoderCounters(DecoderCounters counters) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onStateChanged(int state) {
    }

    default void onCountReported(EventTime eventTime, int count, long elapsedMs) {
    }

    default void onLoadDataForEvent(EventTime eventTime, LoadData loadData) {
    }

    default void onPlayerError(PlayerError playerError) {
    }

    default void onLoadData(LoadData loadData) {
    }

    default void onEvents(Commands command, EventTimeSet eventTimeSet) {
    }

    public final class EventTimeSet {

        public final Sink flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * For each flag, in flags order, looks up its EventTime in source and appends it under the
         * same key, in an array sized to flags.size(). A flag with no entry makes requireNonNull
         * throw NullPointerException, so source must hold every flag. For example, flags {3, 7}
         * copies source entries 3 and 7.
         */
        public EventTimeSet(Sink flags, SparseArray<EventTime> source) {
            this.flags = flags;
            SparseArray<EventTime> eventTimes = new SparseArray<>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int key = flags.get(i);
                EventTime eventTime = source.get(key);
                Objects.requireNonNull(eventTime);
                eventTimes.append(key, eventTime);
            }
            this.eventTimes = eventTimes;
        }

        /**
         * Checks membership through flags.bits, not through eventTimes.
         */
        public final boolean contains(int flag) {
            return flags.bits.get(flag);
        }
    }
}
