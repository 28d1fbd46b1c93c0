/*
 * Recomputes, after each layout change, whether a SkipViewHolder's controls fit in its parent and
 * switches it to or from minimal mode. The fit test compares the parent's padded inner size
 * against the widths and heights the center view, time view, overflow button and bottom bar need.
 * Updates are posted to the view instead of run inside the layout callback.
 */
package app.ui.listeners2;

import android.view.View;
import android.view.ViewGroup;

import app.tasks.IndexedRunnable;

public final class LayoutSizeChangeListener implements View.OnLayoutChangeListener {
    public final SkipViewHolder controller;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SkipViewHolder skipViewHolder = this.controller;
        View parentView = skipViewHolder.parentView;
        // Inner size of the parent: a 640 px wide parent with 20 px padding on each side gives
        // width 600.
        int width = (parentView.getWidth() - parentView.getPaddingLeft()) - parentView.getPaddingRight();
        int height = (parentView.getHeight() - parentView.getPaddingBottom()) - parentView.getPaddingTop();
        View centerView = skipViewHolder.centerView;
        int centerWidth = SkipViewHolder.getViewWidth(centerView);
        if (centerView != null) {
            centerWidth -= centerView.getPaddingLeft() + centerView.getPaddingRight();
        }
        // The center view's height counts its vertical margins but not its vertical padding; a
        // null center view counts as 0.
        int centerHeight = centerView != null ? centerView.getHeight() : 0;
        if (centerView != null) {
            ViewGroup.LayoutParams centerParams = centerView.getLayoutParams();
            if (centerParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams centerMargins = (ViewGroup.MarginLayoutParams) centerParams;
                centerHeight += centerMargins.topMargin + centerMargins.bottomMargin;
            }
        }
        if (centerView != null) {
            centerHeight -= centerView.getPaddingTop() + centerView.getPaddingBottom();
        }
        int timeWidth = SkipViewHolder.getViewWidth(skipViewHolder.timeView);
        // The needed width is the larger of the center view's inner width and the overflow button
        // plus the time view side by side.
        int requiredWidth = Math.max(centerWidth, SkipViewHolder.getViewWidth(skipViewHolder.overflowButton) + timeWidth);
        View bottomBar = skipViewHolder.bottomBar;
        int bottomBarHeight = bottomBar == null ? 0 : bottomBar.getHeight();
        if (bottomBar != null) {
            ViewGroup.LayoutParams bottomBarParams = bottomBar.getLayoutParams();
            if (bottomBarParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams bottomBarMargins = (ViewGroup.MarginLayoutParams) bottomBarParams;
                bottomBarHeight += bottomBarMargins.bottomMargin + bottomBarMargins.topMargin;
            }
        }
        // Minimal mode when the full controls don't fit
        boolean minimal = false;
        // Example: if requiredWidth is 620, width 600 is too narrow. With a 48 px bottom bar and
        // 100 px center view, any height up to 196 is too short. Either case gives minimal mode.
        if (width <= requiredWidth || height <= (bottomBarHeight * 2) + centerHeight) {
            minimal = true;
        }
        // Work is posted only when the mode actually flips, so repeated layouts with the same
        // result post nothing.
        if (skipViewHolder.minimalMode != minimal) {
            skipViewHolder.minimalMode = minimal;
            view.post(new IndexedRunnable(1, skipViewHolder));
        }
        // The second post happens only when the width changed and the holder is not in minimal
        // mode; a move with the same width or minimal mode returns here.
        if ((left - right != oldLeft - oldRight ? 1 : 0) == 0 || skipViewHolder.minimalMode) {
            return;
        }
        view.post(new androidx.activity.SkipBarLayoutRunnable(1, skipViewHolder));
    }

    public LayoutSizeChangeListener(SkipViewHolder controller) {
        this.controller = controller;
    }
}
