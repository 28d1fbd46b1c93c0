// Stand-in: a media player library's timeline (app.listeners.Timeline), which no registry serves here:
// its windows and periods, with the lookups PeriodQueue makes. The EMPTY timeline has none.
package app.listeners;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();

    /** Index of the period with this id, or -1. */
    public int getIndexOfPeriod(Object periodId) {
        return -1;
    }

    /**
     * Returns the given period unfilled, like getPeriodByUid below, where the library fills it
     * with that period's window index and position.
     */
    public Period getPeriod(int periodIndex, Period period, boolean withIds) {
        return period;
    }

    public Period getPeriodByUid(Object periodId, Period period) {
        return period;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return null;
    }

    public Window getWindow(int windowIndex, Window window) {
        return window;
    }

    /** Number of windows. */
    public int getWindowCount() {
        return 0;
    }

    /** Whether there are no windows. */
    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** A period: its window windowIndex, its position positionInWindowUs, and the times of its ad groups. */
    public static class Period {
        public int windowIndex;
        public long positionInWindowUs;

        public long getAdGroupTimeUs(int adGroup) {
            return 0L;
        }
    }

    /** A window: its periods firstPeriodIndex to lastPeriodIndex, whether it is a placeholder, and its keys for a bundle. */
    public static class Window implements Bundleable {
        public static final Object SINGLE_WINDOW_UID = new Object();
        public static final String FIELD_MEDIA_ITEM = "1";
        public static final String FIELD_PRESENTATION_START_TIME_MS = "2";
        public static final String FIELD_WINDOW_START_TIME_MS = "3";
        public static final String FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS = "4";
        public static final String FIELD_IS_SEEKABLE = "5";
        public static final String FIELD_IS_DYNAMIC = "6";
        public static final String FIELD_LIVE_CONFIGURATION = "7";
        public static final String FIELD_IS_PLACEHOLDER = "8";
        public static final String FIELD_DEFAULT_POSITION_US = "9";
        public static final String FIELD_DURATION_US = "a";
        public static final String FIELD_FIRST_PERIOD_INDEX = "b";
        public static final String FIELD_LAST_PERIOD_INDEX = "c";
        public static final String FIELD_POSITION_IN_FIRST_PERIOD_US = "d";
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public boolean isPlaceholder;
        public Object uid;
        public MediaItem item;

        /**
         * Keeps only uid, item and the two period indexes and ignores every other argument, all of
         * which the library's Window.set stores.
         */
        public Window set(Object uid, MediaItem item, Object manifest, long presentationStartMs, long windowStartMs, long elapsedRealtimeEpochOffsetMs,
                boolean seekable, boolean dynamic, MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs,
                int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.item = item;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            return this;
        }
    }
}
