/*
 * Binds each EmojiBean to one row layout. Only the emoji text is bound per row; the buttons get no
 * per-row data.
 */
package com.tools.auto.recover.deleted.messages.features.emoji

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.emoji.bean.EmojiBean

/** Rows of the emoji screen: the emoji with copy, share and open-in-WhatsApp buttons. */
class EmojiListAdapter(data: MutableList<EmojiBean>) :
    BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.item_emoji_layout, data) {
    init {
        // Only these ids are reported to the item-child click listener, which tells the three
        // buttons apart by view id.
        addChildClickViewIds(R.id.btn_copy, R.id.btn_share, R.id.btn_open_in_wa)
    }

    override fun convert(holder: BaseViewHolder, item: EmojiBean) {
        holder.setText(R.id.tv_text, item.emoji)
    }
}
