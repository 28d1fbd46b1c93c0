// Stand-in: a media player library's track group (app.media.MediaTrackGroup), which no registry serves under this name:
// its track type c.
package app.media;

public class MediaTrackGroup {
    public final int c;

    public MediaTrackGroup(int type) {
        this.c = type;
    }
}
