/*
 * Forwards each frame of a ValueAnimator to one of two views chosen by kind: an Int color for a
 * SwitcherX, or a single corner radius for a ClippableRoundedCornerLayout.
 */
package app.animation2

import android.animation.ValueAnimator
import android.view.View
import com.bitvale.switcher.SwitcherX
import com.google.android.material.internal.ClippableRoundedCornerLayout

class ColorRadiusUpdateListener(private val view: View, private   val  kind:Int):ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Kind 0 needs Int animator values; any other kind needs Float values, and each value is
        // copied into all eight radii, keeping clip bounds at the view's own edges.
        when(this.kind){
            0 -> {
                (view as SwitcherX).setCurrentColor(animator.animatedValue as Int)

            }
            else -> {
                (view as ClippableRoundedCornerLayout).updateClipBoundsAndCornerRadii(this.view.left.toFloat(),this.view.top.toFloat(),this.view.right.toFloat(),this.view.bottom.toFloat(), FloatArray(8) { animator.animatedValue as Float })
            }
        }
    }
}
