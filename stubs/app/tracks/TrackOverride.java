// Stand-in: a media player library's track selection override (app.tracks.TrackOverride), which no registry serves under
// this name: a group and the chosen track indexes.
package app.tracks;

import java.util.List;

import app.media.MediaTrackGroup;

public final class TrackOverride {
    public static final Object CREATOR = new Object();
    public final MediaTrackGroup group;
    public final List<Integer> trackIndexes;

    /**
     * Keeps the list as given, where the library range-checks and copies it.
     */
    public TrackOverride(MediaTrackGroup group, List<Integer> trackIndexes) {
        this.group = group;
        this.trackIndexes = trackIndexes;
    }
}
