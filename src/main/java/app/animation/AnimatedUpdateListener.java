package app.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each animation frame to the owning ZoomController, paired with the options the animation
 * was started with.
 */
public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ZoomController owner;
   public final AnimationOptions update;

   public AnimatedUpdateListener(ZoomController owner, AnimationOptions update) {
      this.owner = owner;
      this.update = update;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      ZoomController controller = this.owner;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      AnimationOptions options = this.update;
      Intrinsics.checkNotNullParameter(options, "$update");
      controller.applyUpdate(new ZoomController.AnimatedUpdate(options, animator));
   }
}
