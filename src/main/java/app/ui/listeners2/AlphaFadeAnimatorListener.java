/*
 * Fades the background, center and overlay views of a SkipViewHolder together by copying each
 * animation frame's value into their alpha. Any of the three views that is null is skipped, so a
 * holder without one of them still animates the others.
 */
package app.ui.listeners2;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaFadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SkipViewHolder controller;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SkipViewHolder skipViewHolder = this.controller;
        skipViewHolder.getClass();
        // The animator must produce Float values, such as one built with ValueAnimator.ofFloat;
        // any other value type throws ClassCastException at this cast.
        float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View backgroundView = skipViewHolder.backgroundView;
        if (backgroundView != null) {
            backgroundView.setAlpha(alpha);
        }
        View centerView = skipViewHolder.centerView;
        if (centerView != null) {
            centerView.setAlpha(alpha);
        }
        View overlayView = skipViewHolder.overlayView;
        if (overlayView != null) {
            overlayView.setAlpha(alpha);
        }
    }

    public AlphaFadeAnimatorListener(SkipViewHolder controller) {
        this.controller = controller;
    }
}
