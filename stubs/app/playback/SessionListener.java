// Stand-in: a media player library's playback session listener (app.playback.SessionListener), which no
// registry serves here.
package app.playback;

public interface SessionListener {
}
