package app.ui.listeners2;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaFadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SkipViewHolder controller;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SkipViewHolder skipViewHolder = this.controller;
        skipViewHolder.getClass();
        // Applies one Float frame value as the alpha of all three views, so they fade in step.
        // Null views are skipped.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = skipViewHolder.backgroundView;
        if (view != null) {
            view.setAlpha(floatValue);
        }
        View view2 = skipViewHolder.centerView;
        if (view2 != null) {
            view2.setAlpha(floatValue);
        }
        View view3 = skipViewHolder.overlayView;
        if (view3 != null) {
            view3.setAlpha(floatValue);
        }
    }

    public AlphaFadeAnimatorListener(SkipViewHolder controller) {
        this.controller = controller;
    }
}
