/*
 * Routes copy, share and open-in-WhatsApp button taps in an emoji list row to the hosting
 * EmojiActivity, using the emoji text of the tapped row's EmojiBean.
 */
package app.listeners

import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity
import com.tools.auto.recover.deleted.messages.features.emoji.bean.EmojiBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

// Child clicks of the EmojiActivity rows.
class EmojiItemClickListener(val activity: Any) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // activity is typed Any, so it must be an EmojiActivity or this cast throws
        // ClassCastException; the row item must likewise be an EmojiBean.
        val emojiActivity = activity as EmojiActivity
        val item = adapter.getItem(position) as EmojiBean
        // Clicks on any other child view id are ignored.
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
