/*
 * Touch listener that asks the view's parent not to intercept touches for every event except up
 * and cancel, which release the parent again.
 */
package util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a scrollable text field scroll its own text: while the finger is down the parent does not
 * take the gesture.
 */
class ScrollableTextTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Down and move keep the parent off. Up or cancel give it back, so a later gesture outside
        // the text scrolls the parent normally.
        val scrolling = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
        v.parent?.requestDisallowInterceptTouchEvent(scrolling)
        // Returns false so the view still gets the event and scrolls its text itself.
        return false
    }
}
