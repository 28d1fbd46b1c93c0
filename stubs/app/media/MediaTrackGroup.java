// Stand-in: a media player library's track group (app.media.MediaTrackGroup), which no registry serves under this name:
// its track type.
package app.media;

/**
 * Equal only to itself; the library's TrackGroup compares id and formats.
 */
public class MediaTrackGroup {
    public final int type;

    public MediaTrackGroup(int type) {
        this.type = type;
    }
}
