/*
 * On each animation frame, rewrites a text view with the skip countdown message. The message is
 * formatted with the animated Integer divided by 1000 using integer division, so 2500 shows 2.
 */
package briverio;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.tools.auto.recover.deleted.messages.R;

import util.AppContext;

public final class SkipCountdownUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final TextView countdownView;

    public SkipCountdownUpdater(TextView countdownView) {
        this.countdownView = countdownView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        String label = AppContext.get().getString(R.string.ad_skip_ads_count_msg, value / 1000);
        countdownView.setText(label);
    }
}
