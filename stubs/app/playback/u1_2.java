// Stand-in: a media player library's metrics listener (here named app.playback.u1_2), which no registry serves under
// this name; m(eventTime, sessionId) is told that a session started.
package app.playback;

public class u1_2 implements v1_2 {
    public void m(b_2.a_2 eventTime, String sessionId) {
    }
}
