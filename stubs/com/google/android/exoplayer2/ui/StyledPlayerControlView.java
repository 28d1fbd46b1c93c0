// Stand-in: a media player UI library's player control view (ExoPlayer's StyledPlayerControlView) as its
// members are named here, which no registry serves under those names: the settings popup k with its margin
// l, its toggle a, its lists g and i shown by e at the anchor z, the settings row SettingViewHolder, the
// speed option PlaybackSpeedAdapter, the track list TrackSelectionAdapter and its entries TrackInformation,
// and the refresh calls o() and q().
// There is no player, so they only redraw.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class StyledPlayerControlView extends FrameLayout {
    public static final float[] W0 = {0.5f, 1f, 2f};
    public final PopupWindow k = new PopupWindow();
    public int l;
    public float speed = 1f;
    /** The player whose tracks the settings change; none until one is attached. */
    public app.listeners.Commands G0;
    /** The settings list: e holds the subtitle of each row. */
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    /** The settings list and its two sub-lists (speed g, tracks i), shown in the popup anchored at z. */
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> g;
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> i;
    public android.view.View z;

    /** Toggles the settings popup. */
    public static void a(StyledPlayerControlView view) {
        if (view.k.isShowing()) {
            view.k.dismiss();
        } else {
            view.k.showAsDropDown(view);
        }
    }

    /** Shows a sub-list in the settings popup, anchored at the given view. */
    public void e(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, android.view.View anchor) {
        // The adapter argument is never used, so the popup is only re-shown at the anchor;
        // ExoPlayer's control view first puts the given list into its settings view.
        k.dismiss();
        k.showAsDropDown(anchor);
    }

    /** Sets the playback speed. */
    public static void b(StyledPlayerControlView view, float speed) {
        // Only stores the value, while ExoPlayer's control view passes a chosen speed on to the
        // player as its playback parameters.
        view.speed = speed;
    }

    /** Refreshes the controls. */
    public void o() {
        invalidate();
    }

    /** Refreshes the settings popup's size. */
    public void q() {
        k.update();
    }

    /** A track entry: its group trackGroup (with the track group mediaTrackGroup), its index trackIndex and its name trackName. */
    public static class TrackInformation {
        public final Group trackGroup;
        public final int trackIndex;
        public final String trackName;

        public TrackInformation(app.media.MediaTrackGroup group, int index, String name) {
            this.trackGroup = new Group(group);
            this.trackIndex = index;
            this.trackName = name;
        }

        public static class Group {
            public final app.media.MediaTrackGroup mediaTrackGroup;

            Group(app.media.MediaTrackGroup group) {
                this.mediaTrackGroup = group;
            }
        }
    }

    /** The track selection list: r(name) shows the chosen track's name. */
    public class TrackSelectionAdapter {
        public final StyledPlayerControlView this$0 = StyledPlayerControlView.this;
        public String selected;

        public void r(String name) {
            selected = name;
        }
    }

    /** A row of the settings list. */
    public class SettingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final StyledPlayerControlView this$0 = StyledPlayerControlView.this;

        public SettingViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    /** The playback speed option: the speeds e and the selected index f. */
    public class PlaybackSpeedAdapter {
        public final StyledPlayerControlView this$0 = StyledPlayerControlView.this;
        public float[] e = W0;
        public int f;
    }

    /** The settings list's texts: the subtitle e of each row. */
    public static class SettingsAdapter {
        public final String[] e = new String[2];
    }

    /** The "auto" row of the track list, which belongs to the view this$0$. */
    public class AutoTrackRow {
        public final StyledPlayerControlView this$0$ = StyledPlayerControlView.this;
    }
}
