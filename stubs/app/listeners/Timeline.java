// Stand-in: a media player library's timeline (app.listeners.Timeline), which no registry serves here:
// its windows and periods, with the lookups PeriodQueue makes. The EMPTY timeline has none.
package app.listeners;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();

    /** Index of the period with this id, or -1. */
    public int getIndexOfPeriod(Object periodId) {
        return -1;
    }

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

    /** A window: its periods firstPeriodIndex to lastPeriodIndex, and its keys for a bundle. */
    public static class Window implements Bundleable {
        public static final Object s = new Object();
        public static final String u = "1";
        public static final String v = "2";
        public static final String w = "3";
        public static final String x = "4";
        public static final String y = "5";
        public static final String z = "6";
        public static final String A = "7";
        public static final String B = "8";
        public static final String C = "9";
        public static final String D = "a";
        public static final String E = "b";
        public static final String F = "c";
        public static final String G = "d";
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public boolean l;
        public Object uid;
        public MediaItem item;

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
