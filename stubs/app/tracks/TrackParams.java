// Stand-in: a media player library's track selection parameters (app.tracks.TrackParams), which no registry serves under
// this name: the overrides and the disabled track types, changed through a Builder.
package app.tracks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.media.MediaTrackGroup;

public final class TrackParams {
    public final Map<MediaTrackGroup, TrackOverride> overrides;
    public final Set<Integer> disabledTypes;

    private TrackParams(Map<MediaTrackGroup, TrackOverride> overrides, Set<Integer> disabledTypes) {
        this.overrides = overrides;
        this.disabledTypes = disabledTypes;
    }

    public TrackParams() {
        this(new HashMap<>(), new HashSet<>());
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Map<MediaTrackGroup, TrackOverride> overrides;
        private final Set<Integer> disabledTypes;

        Builder(TrackParams params) {
            this.overrides = new HashMap<>(params.overrides);
            this.disabledTypes = new HashSet<>(params.disabledTypes);
        }

        public Builder setOverride(TrackOverride override) {
            overrides.put(override.group, override);
            return this;
        }

        /** Drops the overrides of the tracks of the given type. */
        public Builder clearOverridesOfType(int type) {
            overrides.values().removeIf(override -> override.group.type == type);
            return this;
        }

        public Builder enableTrackType(int type) {
            disabledTypes.remove(type);
            return this;
        }

        public TrackParams build() {
            // Hands over the builder's own map and set, so later builder calls change this result
            // too; the library's build copies them into immutable collections.
            return new TrackParams(overrides, disabledTypes);
        }
    }
}
