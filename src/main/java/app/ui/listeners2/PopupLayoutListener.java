package app.ui.listeners2;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final StyledPlayerControlView controlView;

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        StyledPlayerControlView styledPlayerControlView = this.controlView;
        styledPlayerControlView.getClass();
        // Reacts only when width or height changed; a move that keeps the size is ignored. i to i4
        // are the new bounds and i5 to i8 the old ones.
        if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
            PopupWindow popupWindow = styledPlayerControlView.k;
            if (popupWindow.isShowing()) {
                styledPlayerControlView.q();
                int width = styledPlayerControlView.getWidth() - popupWindow.getWidth();
                int i9 = styledPlayerControlView.l;
                // The x offset is the control view width minus the popup width minus l, e.g. 1080
                // − 400 − 16 = 664. The y offset puts the popup's bottom l above the anchor's
                // bottom, and -1 keeps the current size.
                popupWindow.update(view, width - i9, (-popupWindow.getHeight()) - i9, -1, -1);
            }
        }
    }

    public PopupLayoutListener(StyledPlayerControlView styledPlayerControlView) {
        this.controlView = styledPlayerControlView;
    }
}
