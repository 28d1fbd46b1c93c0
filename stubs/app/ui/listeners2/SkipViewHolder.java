// Stand-in: a media player UI library's control-bar layout manager (app.ui.listeners2.SkipViewHolder), which no registry
// serves under this name: the views and animators its listeners use, the mode flag, and the width and
// alpha helpers.
package app.ui.listeners2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class SkipViewHolder {
    public View itemView;
    public View parentView;
    public View centerView;
    public View backgroundView;
    public View overlayView;
    public View timeView;
    public View overflowButton;
    public View bottomBar;
    public View moreButton;
    public View leadingView;
    public View indicatorView;
    public View primaryView;
    public View secondaryView;
    public View tertiaryView;
    public ViewGroup inlineContainer;
    public ViewGroup overflowContainer;
    public final ValueAnimator showAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator hideAnimator = ValueAnimator.ofFloat(1f, 0f);
    public boolean minimalMode;

    /** Width of a view plus its horizontal margins; 0 for no view. */
    public static int widthOf(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    public static int getViewWidth(View view) {
        return widthOf(view);
    }

    /** Shows the bottom bar in full mode and hides it in minimal mode. */
    public void applyLayout() {
        if (bottomBar != null) {
            bottomBar.setVisibility(minimalMode ? View.GONE : View.VISIBLE);
        }
    }

    /** Slides the bottom bar down by the given fraction of its height. */
    public void applyAnimatedValue(float fraction) {
        if (bottomBar != null) {
            bottomBar.setTranslationY(bottomBar.getHeight() * fraction);
        }
    }

    public static void handleClick(SkipViewHolder holder, View view) {
    }
}
