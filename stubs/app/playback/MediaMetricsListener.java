// Stand-in: a media player library's metrics listener (app.playback.MediaMetricsListener), which no
// registry serves here; m(eventTime, sessionId) is told that a session started.
package app.playback;

public class MediaMetricsListener implements SessionListener {
    public void m(AnalyticsListener.EventTime eventTime, String sessionId) {
    }
}
