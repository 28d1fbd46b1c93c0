/*
 * Runs one of two per-frame ad-skip animations chosen by mode: mode 0 counts down a circular
 * progress view, and any other mode fades up to three views of a skip holder together.
 */
package briverio;

import android.animation.ValueAnimator;

import com.free.tools.audience.view.CircleProgressView;

import app.ui.listeners2.SkipViewHolder;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;

    public final int mode;

    public AnimationUpdater(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The mode must match the target and the animator's value type: mode 0 needs an Integer
        // animator and a CircleProgressView, other modes a Float animator and a SkipViewHolder, or
        // the casts throw.
        switch (mode) {
            case 0: {
                CircleProgressView progressView = (CircleProgressView) target;
                int value = (Integer) valueAnimator.getAnimatedValue();
                // Integer division, so a value of 4999 shows "4" while the progress gets the full
                // 4999.
                progressView.setText(String.valueOf(value / 1000));
                progressView.setProgress(value);
                return;
            }
            default: {
                SkipViewHolder viewHolder = (SkipViewHolder) target;
                float value = (float) valueAnimator.getAnimatedValue();
                if (viewHolder.primaryView != null) {
                    viewHolder.primaryView.setAlpha(value);
                }
                if (viewHolder.secondaryView != null) {
                    viewHolder.secondaryView.setAlpha(value);
                }
                if (viewHolder.tertiaryView != null) {
                    viewHolder.tertiaryView.setAlpha(value);
                }
            }
        }
    }
}
