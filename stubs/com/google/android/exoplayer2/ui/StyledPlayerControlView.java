// Stand-in: a media player UI library's player control view (ExoPlayer's StyledPlayerControlView) as its obfuscated
// members are named, which no registry serves under those names: the settings popup k with its margin
// l, the speed option d_2, and the refresh calls o() and q(). There is no player, so they only redraw.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class StyledPlayerControlView extends FrameLayout {
    public static final float[] W0 = {0.5f, 1f, 2f};
    public final PopupWindow k = new PopupWindow();
    public int l;
    public float speed = 1f;

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    /** Sets the playback speed. */
    public static void b(StyledPlayerControlView view, float speed) {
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

    /** The playback speed option: the speeds e and the selected index f. */
    public class d_2 {
        public final StyledPlayerControlView this$0 = StyledPlayerControlView.this;
        public float[] e = W0;
        public int f;
    }
}
