/*
 * Runnable that starts the cleaning screen's animation playing, reading the view through the
 * activity's binding each time run is called.
 */
package app.ui2;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity;

import databinding.CleaningBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlayAnimationRunnable implements Runnable {

    public final CleaningActivity activity;

    public PlayAnimationRunnable(CleaningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CleaningBinding binding = activity.binding;
        // If the binding is unset when this runs, the Kotlin runtime throws
        // UninitializedPropertyAccessException, and the throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LottieAnimationView animationView = binding.animationView;
        animationView.playAnimation();
    }
}
