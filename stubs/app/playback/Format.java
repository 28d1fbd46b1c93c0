// Stand-in: a media player library's media format (here named app.playback.Format), which no registry serves under this name;
// it is only named here.
package app.playback;

public class Format {
}
