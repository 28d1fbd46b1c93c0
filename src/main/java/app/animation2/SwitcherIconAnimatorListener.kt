/*
 * Each frame passes the current elements of two shared float references and the animated Float to
 * MathUtils.interpolate and stores the result in SwitcherX.A; the Refs are read every frame, so
 * changes to them take effect mid-animation.
 */
package app.animation2

import android.animation.ValueAnimator
import app.playback.MathUtils
import com.bitvale.switcher.SwitcherX
import kotlin.jvm.internal.Ref

class SwitcherIconAnimatorListener(
    private  val switcherX: SwitcherX,
    private val  iconTranslateA: Ref.FloatRef,
    private   val  iconTranslateB: Ref.FloatRef

): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        switcherX.A = MathUtils.interpolate(iconTranslateB.element,iconTranslateA.element,animator.animatedValue as Float,iconTranslateA.element)
    }
}
