package app.listeners

import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity
import com.tools.auto.recover.deleted.messages.features.emoji.bean.EmojiBean
import m9.s
import app.listeners.j2

// Shared callback: the held object is the player state for listener-set events
// and the EmojiActivity for adapter child clicks.
class EmojiItemClickListener(val activity: Any) : s.a_2, o5.a_2 {
    override fun a(listener: Any) {
        // Valid only when this listener was built around a j2; any other held object makes the
        // cast throw.
        val source = activity as j2
        (listener as l2_2.c_2).H(source.f)
    }

    override fun c(adapter: l5.f, view: View, position: Int) {
        // Valid only when built around an EmojiActivity.
        val emojiActivity = activity as EmojiActivity
        val item = adapter.u(position) as EmojiBean
        // All three actions act on the item's emoji text; other child view ids are ignored.
        when (view.id) {
            R.id.btn_copy -> {
                emojiActivity.copyToClipboard(item.emoji)
            }

            R.id.btn_share -> {
                emojiActivity.shareText(item.emoji)
            }

            R.id.btn_open_in_wa -> {
                emojiActivity.shareToWhatsApp(item.emoji)
            }
        }
    }

}
