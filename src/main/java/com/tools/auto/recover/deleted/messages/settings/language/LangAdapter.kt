/*
 * Binds each LangBean to a row, setting both the name and the radio button on every bind.
 */
package com.tools.auto.recover.deleted.messages.settings.language

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.RadioButton
import com.tools.auto.recover.deleted.messages.R

/** The language list: each row shows the language's own name and whether it is chosen. */
class LangAdapter(data: MutableList<LangBean>) : BaseQuickAdapter<LangBean, BaseViewHolder>(R.layout.item_language, data) {
    override fun convert(holder: BaseViewHolder, item: LangBean) {
        holder.setText(R.id.tv_name, item.name)
        // Rows are recycled, so the checked state must be set on each bind, true or false.
        // Otherwise a reused row would keep another language's state.
        holder.getView<RadioButton>(R.id.rb_selected).isChecked = item.selected
    }
}
