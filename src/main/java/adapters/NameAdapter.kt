package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import model.NameItem

/** Rows of the name generator: the framed name with copy and share buttons. */
class NameAdapter(data: MutableList<NameItem>) :
    BaseQuickAdapter<NameItem, BaseViewHolder>(R.layout.item_tt_text_row, data) {
    override fun convert(holder: BaseViewHolder, item: NameItem) {
        holder.setText(R.id.tv_text, item.text)
    }
}
