// Stand-in: a media player library's track group (source.TrackGroup), which no registry serves under this name: its
// number of tracks.
package source;

public class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
