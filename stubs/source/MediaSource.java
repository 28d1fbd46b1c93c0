// Stand-in: a media player library's media source (source.MediaSource), which no registry serves under this name; only
// its period id type.
package source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
