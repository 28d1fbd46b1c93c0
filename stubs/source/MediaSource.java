// Stand-in: a media player library's media source (source.MediaSource), which no registry serves under this name; only
// its period id type.
package source;

public interface MediaSource {
    final class MediaPeriodId extends source.MediaPeriodId {
        public MediaPeriodId(long windowSequence, Object period) {
            super(period, -1, -1, windowSequence, -1);
        }

        public MediaPeriodId(int adGroup, long windowSequence, Object period) {
            super(period, adGroup, -1, windowSequence, -1);
        }
    }
}
