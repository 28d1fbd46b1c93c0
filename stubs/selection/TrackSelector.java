// Stand-in: a media player library's track selector (selection.TrackSelector), which no registry serves under this name:
// its parameters, its candidate tracks, their factory and the integer ordering.
package selection;

import source.TrackGroup;

public class TrackSelector {
    public static final com.google.common.collect.SimpleOrdering<Integer> INT_ORDERING = new com.google.common.collect.SimpleOrdering<>();

    public static class Parameters {
    }

    public static class TrackInfo {
        public interface Factory {
            com.google.common.collect.ReadOnlyCollection create(int rendererIndex, TrackGroup group, int[] supports);
        }
    }

    public static class CandidateTrack extends TrackInfo {
        public final int rendererIndex;
        public final TrackGroup group;
        public final int trackIndex;
        public final Parameters parameters;
        public final int support;
        public final String language;

        public CandidateTrack(int rendererIndex, TrackGroup group, int trackIndex, Parameters parameters, int support, String language) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.language = language;
        }
    }
}
