/*
 * Forwards each frame's float value from a ValueAnimator to SkipViewHolder.applyAnimatedValue, so
 * the holder decides what the value moves.
 */
package app.ui.listeners2;

import android.animation.ValueAnimator;

public final class ScrollAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SkipViewHolder controller;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SkipViewHolder skipViewHolder = this.controller;
        skipViewHolder.getClass();
        // The animator must produce Float values; any other type fails this cast.
        skipViewHolder.applyAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    public ScrollAnimatorUpdateListener(SkipViewHolder controller) {
        this.controller = controller;
    }
}
