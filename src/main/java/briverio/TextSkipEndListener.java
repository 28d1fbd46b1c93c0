/*
 * Text counterpart of the circular countdown end listener. When the countdown animator finishes,
 * the label switches to the skip message and gains the close callback, which is installed only at
 * that point.
 */
package briverio;

import android.animation.Animator;
import android.widget.TextView;

import com.tools.auto.recover.deleted.messages.R;

import app.settings.language.NativeAdCloseCallback;

import adlisteners.AdCloseClickListener;

public final class TextSkipEndListener implements Animator.AnimatorListener {

    public final TextView skipView;
    public final AdCloseClickListener skipClickListener;

    public TextSkipEndListener(TextView skipView, NativeAdCloseCallback skipClickListener) {
        this.skipView = skipView;
        this.skipClickListener = skipClickListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls this after a cancel as well, so a cancelled countdown still makes the
        // label skippable.
        skipView.setText(R.string.ad_skip_ads_msg);
        skipView.setOnClickListener(skipClickListener);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
