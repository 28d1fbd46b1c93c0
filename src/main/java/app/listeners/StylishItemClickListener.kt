package app.listeners

import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity
import m9.s

// Shared callback: the held object is the player for listener-set events
// and the StylishActivity for adapter child clicks.
class StylishItemClickListener(val activity: Any) :
    s.b_2, x8.w_2.a_2, o5.a_2 {
    override fun a(listener: Any, flags: m9.m_2) {
        (listener as l2_2.c_2).e0(l2_2.b_2(flags))
    }

    /**
     * Child clicks only: the held object must be a StylishActivity here, or the cast throws.
     */
    override fun c(adapter: l5.f, view: View, position: Int) {
        val stylishActivity = activity as StylishActivity
        // Adapter items are expected to be plain strings.
        val text = adapter.u(position) as String
        // Clicks on any other child view are ignored.
        when (view.id) {
            R.id.btn_copy -> {
                stylishActivity.copyToClipboard(text)
            }

            R.id.btn_share -> {
                stylishActivity.shareText(text)
            }
        }
    }

}
