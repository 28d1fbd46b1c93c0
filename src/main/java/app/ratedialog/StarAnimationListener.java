/*
 * Works with RateUsDialog's static state: it reads userInteracted to stop the idle chain, calls
 * back into fillStar for the next star, and posts dotRunnable on mainHandler after the last one.
 * On the tap path, the other stars' images are set in onAnimationStart, so they change together
 * with the tapped star's flip instead of after it.
 */
package app.ratedialog;

import android.os.Handler;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.tools.auto.recover.deleted.messages.R;

import app.storage2.AppStoreLinks;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

/**
 * Runs the star flips. Forward (a user tap): when the flip starts, the other stars are set to
 * match the tapped one. Not forward (idle chain): when the flip ends, the next star flips, until
 * the user taps. After the fifth, all stars reset and the red dot is requeued.
 */
public final class StarAnimationListener implements Animation.AnimationListener {
   public final RateUsDialog dialog;
   public final boolean forward;
   /**
    * This is the star whose flip the listener watches; its id picks the branch in both callbacks.
    */
   public final ImageView view;

   public StarAnimationListener(ImageView view, RateUsDialog dialog, boolean forward) {
      this.view = view;
      this.forward = forward;
      this.dialog = dialog;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      int id = this.view.getId();
      // Tap flips never chain. A tap during the idle chain stops it at the next flip end, because
      // userInteracted is static and checked here.
      if (!this.forward && !RateUsDialog.userInteracted) {
         RateUsDialog owner = this.dialog;
         ImageView next;
         // flip the next star; after the last one, clear all and restart the red dot
         switch (id) {
         case R.id.ivStar1:
            next = owner.star2;
            break;
         case R.id.ivStar2:
            next = owner.star3;
            break;
         case R.id.ivStar3:
            next = owner.star4;
            break;
         case R.id.ivStar4:
            next = owner.star5;
            break;
         case R.id.ivStar5:
            // Reaching star5 means the whole sweep ran without a tap, so all five images return to
            // empty and the dot loop then runs over empty stars.
            ImageView star = owner.star1;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            star = owner.star2;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            star = owner.star3;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            star = owner.star4;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            star = owner.star5;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            Handler handler = RateUsDialog.mainHandler;
            RateUsDialog.RedPointAnimator runnable = RateUsDialog.dotRunnable;
            // The dot starts 300 ms after the last flip, and a null dotRunnable throws instead of
            // skipping it. The star chain is not restarted here, so from now on only the dot loop
            // repeats.
            if (runnable != null) {
               handler.postDelayed(runnable, 300L);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("dotAnimRunnable");
               throw null;
            }
            return;
         default:
            // Ids other than the five stars end the chain.
            return;
         }
         // The chain continues with forward false, so the next flip's end lands here again, e.g.
         // star3's end starts star4's flip.
         owner.fillStar(next, false);
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      int id = this.view.getId();
      // For ratings 1 to 4, star5 is reset after the switch, because only star5's case returns
      // early.
      if (this.forward) {
         RateUsDialog owner = this.dialog;
         ImageView star;
         // fill the stars up to the tapped one and clear the rest
         switch (id) {
         case R.id.ivStar1:
            star = owner.star2;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            star = owner.star3;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            star = owner.star4;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            break;
         case R.id.ivStar2:
            star = owner.star1;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            star = owner.star3;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            star = owner.star4;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            break;
         // The tapped star was already filled by fillStar, e.g. tapping star3 fills stars 1 and 2
         // here, clears star4 here and clears star5 after the switch.
         case R.id.ivStar3:
            star = owner.star1;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            star = owner.star2;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            star = owner.star4;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star);
            break;
         case R.id.ivStar4:
            star = owner.star1;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            star = owner.star2;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            star = owner.star3;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            break;
         // Five stars launches AppStoreLinks, stores the rating flag and dismisses the dialog,
         // without the feedback tip.
         case R.id.ivStar5:
            star = owner.star1;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            star = owner.star2;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            star = owner.star3;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            star = owner.star4;
            Intrinsics.checkNotNull(star);
            star.setImageResource(R.drawable.ic_rate_star_fill);
            AppStoreLinks.launch(owner.getContext());
            PreferenceStore.getInstance().putBoolean("key_rate_148", true, false);
            owner.dismiss();
            // The early return also skips resetting star5, which the lower ratings need but a full
            // rating does not.
            return;
         default:
            return;
         }

         star = owner.star5;
         Intrinsics.checkNotNull(star);
         star.setImageResource(R.drawable.ic_rate_star);
         // Ratings 1 to 4 show the feedback tip and leave the dialog open, so another star can
         // still be tapped to change the rating.
         RateUsDialog.showFeedbackTips(owner);
      }

   }
}
