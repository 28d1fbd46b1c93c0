package app.animation2

import android.animation.ValueAnimator
import android.view.View
import com.bitvale.switcher.SwitcherX
import com.google.android.material.internal.ClippableRoundedCornerLayout

class ColorRadiusUpdateListener(private  val data:View, private   val  kind:Int):ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // kind 0 needs an Int animator and a SwitcherX; any other kind needs a Float animator and
        // a ClippableRoundedCornerLayout.
        when(this.kind){
            0 -> {
                (data as SwitcherX).setCurrentColor(animator.animatedValue as Int)

            }
            else -> {
                (data as ClippableRoundedCornerLayout).updateClipBoundsAndCornerRadii(this.data.left.toFloat(),this.data.top.toFloat(),this.data.right.toFloat(),this.data.bottom.toFloat(), FloatArray(8) { animator.animatedValue as Float })
            }
        }
    }
}
