// Stand-in: a media player library's metrics listener (app.playback.MediaMetricsListener), which no
// registry serves here; onSessionCreated(eventTime, sessionId) is told that a session started.
package app.playback;

public class MediaMetricsListener implements SessionListener {
    public void onSessionCreated(AnalyticsListener.EventTime eventTime, String sessionId) {
    }
}
