/*
 * Handles a click on one option row of a PlaybackSpeedAdapter, passing that row's entry from e to
 * the control view when it differs from the current one.
 */
package app.ui.listeners2;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class TrackOptionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.PlaybackSpeedAdapter option;
    public final int trackIndex;

    @Override
    public final void onClick(View view) {
        StyledPlayerControlView.PlaybackSpeedAdapter subSettingsOption = this.option;
        int selectedIndex = subSettingsOption.f;
        int trackIndex = this.trackIndex;
        StyledPlayerControlView styledPlayerControlView = subSettingsOption.this$0;
        // Example: with f equal to 2, clicking row 2 calls nothing and only dismisses k, while row
        // 0 passes e[0] to b first.
        if (trackIndex != selectedIndex) {
            StyledPlayerControlView.b(styledPlayerControlView, subSettingsOption.e[trackIndex]);
        }
        styledPlayerControlView.k.dismiss();
    }

    public TrackOptionClickListener(StyledPlayerControlView.PlaybackSpeedAdapter option, int trackIndex) {
        this.option = option;
        this.trackIndex = trackIndex;
    }
}
