/*
 * Turns a circular countdown into a close button once its animator finishes; the close glyph and
 * the close callback are set only at that point.
 */
package briverio;

import android.animation.Animator;

import com.free.tools.audience.view.CircleProgressView;

import app.settings.language.NativeAdCloseCallback;

import adlisteners.AdCloseClickListener;

public final class CircleProgressEndListener implements Animator.AnimatorListener {

    public final CircleProgressView progressView;
    public final AdCloseClickListener skipClickListener;

    public CircleProgressEndListener(CircleProgressView progressView, NativeAdCloseCallback skipClickListener) {
        this.progressView = progressView;
        this.skipClickListener = skipClickListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so cancelling the countdown enables
        // closing as well.
        progressView.setShowClose(true);
        progressView.setOnClickListener(skipClickListener);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
