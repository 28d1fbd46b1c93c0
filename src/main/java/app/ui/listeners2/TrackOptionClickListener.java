package app.ui.listeners2;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class TrackOptionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.d_2 option;
    public final int trackIndex;

    @Override
    public final void onClick(View view) {
        StyledPlayerControlView.d_2 subSettingsOption = this.option;
        int i = subSettingsOption.f;
        int i2 = this.trackIndex;
        StyledPlayerControlView styledPlayerControlView = subSettingsOption.this$0;
        // Clicking the current index f only dismisses k, and b() runs only for a different entry.
        // trackIndex must be a valid index into e.
        if (i2 != i) {
            StyledPlayerControlView.b(styledPlayerControlView, subSettingsOption.e[i2]);
        }
        styledPlayerControlView.k.dismiss();
    }

    public TrackOptionClickListener(StyledPlayerControlView.d_2 option, int trackIndex) {
        this.option = option;
        this.trackIndex = trackIndex;
    }
}
