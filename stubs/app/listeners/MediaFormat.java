// Stand-in: a media player library's player type (MediaFormat), which no registry serves under this name; it is only named here.
package app.listeners;

public class MediaFormat {
}
