/*
 * Builds a list of candidate tracks for one renderer's track group. Selection parameters are held
 * in source and an audio language in tag. Both fields are typed Object and are cast inside create,
 * so they must be a TrackSelector.Parameters and a String, or create throws ClassCastException.
 * invoke only casts its argument.
 */
package app.playback;

import selection.TrackSelector;
import source.TrackGroup;
import util.ItemCallbacks;

public final class ListBuilder implements ItemCallbacks.ValueCallback2, TrackSelector.TrackInfo.Factory {


    public final Object source;
    public final Object tag;

    public ListBuilder(Object source, Object tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }

    @Override
    public final com.google.common.collect.ReadOnlyCollection create(int rendererIndex, TrackGroup trackGroup, int[] supports) {
        TrackSelector.Parameters source = (TrackSelector.Parameters) this.source;
        String selectedAudioLanguage = (String) this.tag;
        com.google.common.collect.SimpleOrdering<Integer> ordering = TrackSelector.INT_ORDERING;

        com.google.common.collect.FixedList.EmptyList empty = com.google.common.collect.FixedList.EMPTY;
        com.google.common.collect.FixedList.Builder builder = new com.google.common.collect.FixedList.Builder<>();
        // Adds one candidate per track, in track order. supports needs at least trackGroup.length
        // entries or the loop throws ArrayIndexOutOfBoundsException. A group of 3 tracks gives
        // indexes 0, 1 and 2, each paired with supports[index]; an empty group gives an empty
        // list.
        for (int index = 0; index < trackGroup.length; index++) {
            builder.add(new TrackSelector.CandidateTrack(rendererIndex, trackGroup, index, source, supports[index], selectedAudioLanguage));
        }
        return builder.build();
    }
}
