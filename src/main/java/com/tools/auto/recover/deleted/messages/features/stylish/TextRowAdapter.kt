/*
 * Binds each string to a row's text view. It registers the copy and share buttons so that the
 * listener set with setOnItemChildClickListener receives their clicks.
 */
package com.tools.auto.recover.deleted.messages.features.stylish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R

/** A text row with copy and share buttons (stylish text, quotes). */
class TextRowAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tt_text_row, data) {
    init {
        addChildClickViewIds(R.id.btn_copy, R.id.btn_share)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)
    }
}
