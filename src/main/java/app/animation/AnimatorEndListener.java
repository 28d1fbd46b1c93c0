/*
 * Tracks when a ZoomController's animators finish. On end or cancel, the listener detaches itself
 * and removes the animator from the controller's activeAnimators set. It resets the controller's
 * state to 0 once that set is empty. Cancel and end take the same path, so the reset follows the
 * last tracked animator however it stops.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.LinkedHashSet;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ZoomController host;

    public AnimatorEndListener(ZoomController controller) {
        this.host = controller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        animator.removeListener(this);
        ZoomController controller = this.host;
        LinkedHashSet set = controller.activeAnimators;
        TypeIntrinsics.asMutableCollection(set);
        set.remove(animator);
        // State 0 is set only when no tracked animator remains, so overlapping animations leave
        // the state unchanged until the last one stops.
        if (controller.activeAnimators.isEmpty()) {
            controller.stateController.setState(0);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        animator.removeListener(this);
        ZoomController controller = this.host;
        LinkedHashSet set = controller.activeAnimators;
        TypeIntrinsics.asMutableCollection(set);
        set.remove(animator);
        if (controller.activeAnimators.isEmpty()) {
            controller.stateController.setState(0);
        }
    }
}
