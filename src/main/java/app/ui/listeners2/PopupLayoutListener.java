package app.ui.listeners2;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final StyledPlayerControlView controlView;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        StyledPlayerControlView styledPlayerControlView = this.controlView;
        styledPlayerControlView.getClass();
        // Reacts only when width or height changed; a move that keeps the size is ignored. left to bottom
        // are the new bounds and oldLeft to oldBottom the old ones.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            PopupWindow popupWindow = styledPlayerControlView.k;
            if (popupWindow.isShowing()) {
                styledPlayerControlView.q();
                int width = styledPlayerControlView.getWidth() - popupWindow.getWidth();
                int margin = styledPlayerControlView.l;
                // The x offset is the control view width minus the popup width minus l, e.g. 1080
                // − 400 − 16 = 664. The y offset puts the popup's bottom l above the anchor's
                // bottom, and -1 keeps the current size.
                popupWindow.update(view, width - margin, (-popupWindow.getHeight()) - margin, -1, -1);
            }
        }
    }

    public PopupLayoutListener(StyledPlayerControlView styledPlayerControlView) {
        this.controlView = styledPlayerControlView;
    }
}
