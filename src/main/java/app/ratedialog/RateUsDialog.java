/*
 * Shows a five-star rating dialog with an idle hint. After construction, the stars flip one by one
 * through fillStar and StarAnimationListener. After the fifth, a red dot repeatedly grows onto the
 * last star, pulses and shrinks back, until the user taps or the dialog stops. The static handler,
 * flags and dotRunnable are shared with StarAnimationListener. Star taps go to fillStar with
 * forward true, while the close button and root view dismiss.
 */
package app.ratedialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;


import com.tools.auto.recover.deleted.messages.R;

import app.media2.BaseDialog;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class RateUsDialog extends BaseDialog implements View.OnClickListener {
   /**
    * One main-thread handler carries every delayed dot post, so removeCallbacksAndMessages(null)
    * cancels the whole loop at once.
    */
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static boolean stopped;
   /**
    * Set by any click; once true, neither the star chain nor the dot loop schedules another step.
    */
   public static boolean userInteracted;
   /**
    * Read by StarAnimationListener to start the dot loop, and the loop reposts this same instance;
    * a null value makes those posts throw.
    */
   public static RateUsDialog.RedPointAnimator dotRunnable;
   public final ImageView star1;
   public final ImageView star2;
   public final ImageView star3;
   public final ImageView star4;
   public final ImageView star5;
   public final View redPoint;

   public RateUsDialog(Activity activity) {
      super(activity);
      this.setCancelable(true);
      this.cancelable = true;
      this.setContentView(R.layout.rate_us_layout);
      View rootView = this.findViewById(R.id.root_view);
      Intrinsics.checkNotNull(rootView);
      rootView.setOnClickListener(this);
      View closeButton = this.findViewById(R.id.btnClose);
      Intrinsics.checkNotNull(closeButton);
      closeButton.setOnClickListener(this);
      // These flags are static, so they are reset here in case an earlier dialog left them set.
      stopped = false;
      userInteracted = false;
      this.star1 = this.findViewById(R.id.ivStar1);
      this.star2 = this.findViewById(R.id.ivStar2);
      this.star3 = this.findViewById(R.id.ivStar3);
      this.star4 = this.findViewById(R.id.ivStar4);
      this.star5 = this.findViewById(R.id.ivStar5);
      Intrinsics.checkNotNull(this.star1);
      this.star1.setOnClickListener(this);
      Intrinsics.checkNotNull(this.star2);
      this.star2.setOnClickListener(this);
      Intrinsics.checkNotNull(this.star3);
      this.star3.setOnClickListener(this);
      Intrinsics.checkNotNull(this.star4);
      this.star4.setOnClickListener(this);
      Intrinsics.checkNotNull(this.star5);
      this.star5.setOnClickListener(this);
      this.redPoint = this.findViewById(R.id.redPoint);
      // The handler is cleared after the runnable is replaced, so a dot post left pending by an
      // earlier dialog is dropped.
      dotRunnable = new RateUsDialog.RedPointAnimator(this.redPoint, this.star5);
      mainHandler.removeCallbacksAndMessages(null);
      // The flip is deferred through the view's queue and starts the idle chain with forward
      // false; StarAnimationListener carries it to star5 and then queues the dot.
      this.star1.post(() -> this.fillStar(this.star1, false));
   }

   public static final void showFeedbackTips(RateUsDialog dialog) {
      ToastUtils.showToast(dialog.getContext(), R.string.rate_feedback_tips);
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "v");
      userInteracted = true;
      int id = view.getId();
      // Close and root clicks dismiss, and star clicks refill up to the tapped star; any other id
      // does nothing beyond setting userInteracted.
      if (id != R.id.btnClose && id != R.id.root_view) {
         ImageView star;
         switch (id) {
         case R.id.ivStar1:
            star = this.star1;
            break;
         case R.id.ivStar2:
            star = this.star2;
            break;
         case R.id.ivStar3:
            star = this.star3;
            break;
         case R.id.ivStar4:
            star = this.star4;
            break;
         case R.id.ivStar5:
            star = this.star5;
            break;
         default:
            return;
         }
         this.fillStar(star, true);
      } else {
         this.dismiss();
      }

   }

   @Override
   public final void onStop() {
      stopped = true;
      // Clearing pending posts and setting stopped together end the dot loop: a queued run is
      // dropped, and an animation already running does not repost when it ends.
      mainHandler.removeCallbacksAndMessages(null);
      super.onStop();
   }

   public final void fillStar(ImageView star, boolean forward) {
      Intrinsics.checkNotNull(star);
      // The filled image is set before the flip, so the tapped or chained star shows filled; the
      // listener then adjusts the others or continues the chain, depending on forward.
      star.setImageResource(R.drawable.ic_rate_star_fill);
      Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.star_flip_anim);
      animation.setAnimationListener(new StarAnimationListener(star, this, forward));
      star.startAnimation(animation);
   }

   /**
    * Weak references let the dot and star views be collected while the static dotRunnable stays
    * reachable; run then returns without animating.
    */
   public static final class RedPointAnimator implements Runnable {
      public final WeakReference<View> anchorStarRef;
      public final WeakReference<View> redPointRef;

      public RedPointAnimator(View redPoint, ImageView anchorStar) {
         this.redPointRef = new WeakReference<>(redPoint);
         this.anchorStarRef = new WeakReference<>(anchorStar);
      }

      @Override
      public final void run() {
         View dot = this.redPointRef.get();
         if (dot != null) {
            Rect dotRect = new Rect();
            dot.getGlobalVisibleRect(dotRect);
            View star = this.anchorStarRef.get();
            if (star != null) {
               Rect starRect = new Rect();
               star.getGlobalVisibleRect(starRect);
               int starCenterX = starRect.centerX();
               int starCenterY = starRect.centerY();
               // The delta is the dot's offset from the star center, so translating by its
               // negative lands the dot on the star, e.g. dot center (500, 200) and star center
               // (420, 260) give a translation of (-80, 60).
               int deltaX = dotRect.centerX() - starCenterX;
               int deltaY = dotRect.centerY() - starCenterY;
               dot.setVisibility(View.VISIBLE);
               // the dot grows while moving onto the anchor star
               ObjectAnimator growX = ObjectAnimator.ofFloat(dot, View.SCALE_X, new float[]{0.0F, 1.0F}).setDuration(700L);
               ObjectAnimator growY = ObjectAnimator.ofFloat(dot, View.SCALE_Y, new float[]{0.0F, 1.0F}).setDuration(700L);
               float offsetX = -(float) deltaX;
               ObjectAnimator moveInX = ObjectAnimator.ofFloat(dot, View.TRANSLATION_X, new float[]{0.0F, offsetX}).setDuration(700L);
               float offsetY = -(float) deltaY;
               ObjectAnimator moveInY = ObjectAnimator.ofFloat(dot, View.TRANSLATION_Y, new float[]{0.0F, offsetY}).setDuration(700L);
               // then pulses there
               Animator pulseX = ObjectAnimator.ofFloat(dot, View.SCALE_X, new float[]{1.0F, 0.85F, 0.9F, 0.95F, 1.0F, 0.95F, 0.9F, 0.85F, 1.0F}).setDuration(900L);
               Animator pulseY = ObjectAnimator.ofFloat(dot, View.SCALE_Y, new float[]{1.0F, 0.85F, 0.9F, 0.95F, 1.0F, 0.95F, 0.9F, 0.85F, 1.0F}).setDuration(900L);
               Animator pulseAlpha = ObjectAnimator.ofFloat(dot, View.ALPHA, new float[]{1.0F, 0.75F, 0.8F, 0.85F, 1.0F, 0.85F, 0.8F, 0.75F, 1.0F}).setDuration(900L);
               pulseX.setStartDelay(700L);
               pulseY.setStartDelay(700L);
               pulseAlpha.setStartDelay(700L);
               // and shrinks while moving back
               Animator shrinkX = ObjectAnimator.ofFloat(dot, View.SCALE_X, new float[]{1.0F, 0.0F}).setDuration(700L);
               Animator shrinkY = ObjectAnimator.ofFloat(dot, View.SCALE_Y, new float[]{1.0F, 0.0F}).setDuration(700L);
               Animator moveBackX = ObjectAnimator.ofFloat(dot, View.TRANSLATION_X, new float[]{offsetX, 0.0F}).setDuration(700L);
               Animator moveBackY = ObjectAnimator.ofFloat(dot, View.TRANSLATION_Y, new float[]{offsetY, 0.0F}).setDuration(700L);
               shrinkX.setStartDelay(1600L);
               shrinkY.setStartDelay(1600L);
               moveBackX.setStartDelay(1600L);
               moveBackY.setStartDelay(1600L);
               // All eleven animators play together and are sequenced by start delays: grow and
               // move in from 0 to 700 ms, pulse from 700 to 1600 ms, shrink and move back from
               // 1600 to 2300 ms.
               AnimatorSet set = new AnimatorSet();
               set.playTogether(growX, growY, moveInX, moveInY, pulseX, pulseY, pulseAlpha, shrinkX, shrinkY, moveBackX, moveBackY);
               set.start();
               set.addListener(new AnimatorListenerAdapter() {
                  @Override
                  public final void onAnimationEnd(Animator animation) {
                     Intrinsics.checkNotNullParameter(animation, "animation");
                     super.onAnimationEnd(animation);
                     // Each cycle ends by reposting the runnable 300 ms later, so the dot repeats
                     // until a click or onStop; otherwise the handler is cleared.
                     if (!RateUsDialog.userInteracted && !RateUsDialog.stopped) {
                        View redPointView = RateUsDialog.RedPointAnimator.this.redPointRef.get();
                        if (redPointView == null) {
                           return;
                        }

                        // INVISIBLE hides the dot between cycles but keeps its layout space.
                        redPointView.setVisibility(View.INVISIBLE);
                        Handler handler = RateUsDialog.mainHandler;
                        RateUsDialog.RedPointAnimator runnable = RateUsDialog.dotRunnable;
                        if (runnable == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("dotAnimRunnable");
                           throw null;
                        }

                        handler.postDelayed(runnable, 300L);
                     } else {
                        RateUsDialog.mainHandler.removeCallbacksAndMessages(null);
                     }

                  }
               });
            }
         }

      }
   }
}
