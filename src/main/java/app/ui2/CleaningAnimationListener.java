/*
 * Animation listener for the cleaning screen. The start, cancel and repeat callbacks only check
 * their argument. The end callback opens CleaningSuccessActivity with "key_from" set to "clean"
 * and then finishes the cleaning activity.
 */
package app.ui2;

import android.animation.Animator;
import android.content.Intent;

import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity;
import com.tools.auto.recover.deleted.messages.features.clean.CleaningSuccessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CleaningAnimationListener implements Animator.AnimatorListener {

    public final CleaningActivity activity;

    public CleaningAnimationListener(CleaningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Kotlin null check: a null animation throws instead of being ignored.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        Intent nextIntent = new Intent(activity, CleaningSuccessActivity.class);
        nextIntent.putExtra("key_from", "clean");
        activity.startActivity(nextIntent);
        // Finishing after starting the next screen removes the cleaning activity, so going back
        // does not return to it.
        activity.finish();
    }
}
