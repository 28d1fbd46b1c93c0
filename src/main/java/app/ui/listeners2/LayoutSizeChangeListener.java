package app.ui.listeners2;

import android.view.View;
import android.view.ViewGroup;

import app.tasks.IndexedRunnable;

public final class LayoutSizeChangeListener implements View.OnLayoutChangeListener {
    public final SkipViewHolder controller;

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        SkipViewHolder skipViewHolder = this.controller;
        View view2 = skipViewHolder.parentView;
        int width = (view2.getWidth() - view2.getPaddingLeft()) - view2.getPaddingRight();
        int height = (view2.getHeight() - view2.getPaddingBottom()) - view2.getPaddingTop();
        View view3 = skipViewHolder.centerView;
        // Uses the center view's width minus its horizontal padding. A null center view
        // contributes no padding or margins.
        int width2 = SkipViewHolder.getViewWidth(view3);
        if (view3 != null) {
            width2 -= view3.getPaddingLeft() + view3.getPaddingRight();
        }
        int height2 = view3 != null ? view3.getHeight() : 0;
        if (view3 != null) {
            ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                height2 += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
        }
        if (view3 != null) {
            height2 -= view3.getPaddingTop() + view3.getPaddingBottom();
        }
        int width3 = SkipViewHolder.getViewWidth(skipViewHolder.timeView);
        // The required width is the larger of the center content and timeView plus overflowButton
        // side by side.
        int max = Math.max(width2, SkipViewHolder.getViewWidth(skipViewHolder.overflowButton) + width3);
        View view5 = skipViewHolder.bottomBar;
        int height3 = view5 == null ? 0 : view5.getHeight();
        if (view5 != null) {
            ViewGroup.LayoutParams layoutParams2 = view5.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                height3 += marginLayoutParams2.bottomMargin + marginLayoutParams2.topMargin;
            }
        }
        // Minimal mode when the full controls don't fit
        boolean z = false;
        // Minimal mode applies when the content is no wider than that, or no taller than twice the
        // bottom bar plus the center. For example, with a bar of 48 and a center of 100, a height
        // of 196 or less goes minimal.
        if (width <= max || height <= (height3 * 2) + height2) {
            z = true;
        }
        // Only a change of mode posts the relayout, so repeated layout passes don't queue
        // duplicates.
        if (skipViewHolder.minimalMode != z) {
            skipViewHolder.minimalMode = z;
            view.post(new IndexedRunnable(1, skipViewHolder));
        }
        // The second post runs only when the width changed, seen as differing old and new
        // left-right spans, and the holder is not in minimal mode.
        if ((i - i3 != i5 - i7 ? 1 : 0) == 0 || skipViewHolder.minimalMode) {
            return;
        }
        view.post(new androidx.activity.SkipBarLayoutRunnable(1, skipViewHolder));
    }

    public LayoutSizeChangeListener(SkipViewHolder controller) {
        this.controller = controller;
    }
}
