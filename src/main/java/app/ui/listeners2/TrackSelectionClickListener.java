/*
 * Applies a user's choice of one track from the player control settings list. Holds the adapter,
 * player, group selector and track information given at construction; a click turns them into new
 * track parameters on the player. It then updates the adapter's shown name and closes the popup.
 */
package app.ui.listeners2;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import app.media.MediaTrackGroup;

import app.listeners.Commands;
import app.tracks.TrackOverride;
import app.tracks.TrackParams;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.TrackSelectionAdapter holder;
    public final Commands player;
    public final MediaTrackGroup selector;
    public final StyledPlayerControlView.TrackInformation track;

    @Override
    public final void onClick(View view) {
        StyledPlayerControlView.TrackSelectionAdapter trackSelectionAdapter = this.holder;
        trackSelectionAdapter.getClass();
        Commands player = this.player;
        // Without command 29 the click does nothing: parameters are unchanged and the popup stays
        // open.
        if (player.isCommandAvailable(29)) {
            // Building from the current parameters keeps every other setting and override as it
            // was.
            TrackParams.Builder builder = player.getTrackParams().buildUpon();
            StyledPlayerControlView.TrackInformation trackInfo = this.track;
            // The override holds only trackInfo.trackIndex and uses the selector given to this listener,
            // not a group read from trackInfo.
            TrackParams selectionParameters = builder
                    .setOverride(new TrackOverride(this.selector, com.google.common.collect.FixedList.of(trackInfo.trackIndex)))
                    .enableTrackType(trackInfo.trackGroup.mediaTrackGroup.type).build();
            // The track's media type is enabled as well, so a type switched off earlier starts
            // playing the chosen track.
            player.setTrackParams(selectionParameters);
            // r receives the chosen track's name before k is dismissed.
            trackSelectionAdapter.r(trackInfo.trackName);
            trackSelectionAdapter.this$0.k.dismiss();
        }
    }

    public TrackSelectionClickListener(StyledPlayerControlView.TrackSelectionAdapter trackSelectionAdapter, Commands player, MediaTrackGroup selector, StyledPlayerControlView.TrackInformation trackInfo) {
        this.holder = trackSelectionAdapter;
        this.player = player;
        this.selector = selector;
        this.track = trackInfo;
    }
}
