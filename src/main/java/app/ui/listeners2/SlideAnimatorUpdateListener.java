/*
 * Passes every animation frame's value to SkipViewHolder.applyAnimatedValue, letting the holder
 * apply the slide position.
 */
package app.ui.listeners2;

import android.animation.ValueAnimator;

public final class SlideAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SkipViewHolder controller;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SkipViewHolder skipViewHolder = this.controller;
        skipViewHolder.getClass();
        // A null controller throws NullPointerException above, before this cast of the frame value
        // to Float.
        skipViewHolder.applyAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    public SlideAnimatorUpdateListener(SkipViewHolder controller) {
        this.controller = controller;
    }
}
