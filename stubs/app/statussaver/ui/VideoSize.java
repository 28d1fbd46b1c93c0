// Stand-in: a media player library's video size type (VideoSize), which no registry serves under this name; it is only named here.
package app.statussaver.ui;

public class VideoSize {
}
