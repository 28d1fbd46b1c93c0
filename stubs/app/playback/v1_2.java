// Stand-in: a media player library's session listener (here named app.playback.v1_2), which no registry serves under
// this name.
package app.playback;

public interface v1_2 {
}
