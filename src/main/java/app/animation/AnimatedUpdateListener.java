/*
 * Forwards each frame of a ValueAnimator to ZoomController.applyUpdate, wrapping the animator and
 * the fixed AnimationOptions it was created with in a ZoomController.AnimatedUpdate; the null
 * checks throw if either captured reference is null.
 */
package app.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ZoomController owner;
   public final AnimationOptions options;

   public AnimatedUpdateListener(ZoomController owner, AnimationOptions options) {
      this.owner = owner;
      this.options = options;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      ZoomController controller = this.owner;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      AnimationOptions options = this.options;
      Intrinsics.checkNotNullParameter(options, "$update");
      controller.applyUpdate(new ZoomController.AnimatedUpdate(options, animator));
   }
}
