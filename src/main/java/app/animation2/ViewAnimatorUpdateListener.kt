/*
 * Applies each animated Float to one of two views chosen by kind: icon progress of a SwitcherX for
 * kind 0, otherwise the progress of a MyArcCircleView.
 */
package app.animation2

import android.animation.ValueAnimator
import android.view.View
import com.bitvale.switcher.SwitcherX
import com.tools.auto.recover.deleted.messages.others.view.MyArcCircleView

class ViewAnimatorUpdateListener(private val view: View, private  val  kind:Int): ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(this.kind){
            0 ->{
                (view as SwitcherX).setIconProgress(animator.animatedValue as Float)

            }

            else ->{
                (view as MyArcCircleView).progress = animator.animatedValue as Float
                // Posting an invalidate requests a redraw with the new progress, and
                // postInvalidate may be called from any thread.
                view.postInvalidate()

            }


        }
    }
}
