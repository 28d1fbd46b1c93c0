/*
 * Binds each string to the tv_text of an item_tt_cell cell. setItems replaces the backing list's
 * contents without notifying, and notifyItemsInserted reports items already appended. A caller
 * therefore changes the data first and notifies second.
 */
package symbols

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R

/** Grid cells of the name part pickers (and, as EmojiAdapter, of the emoji panel): one symbol each. */
open class PrefixAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tt_cell, data) {
    /** The picker's click listener. */
    var itemClickListener: OnItemClickListener?
        get() = onItemClickListener
        set(listener) = setOnItemClickListener(listener)

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)
    }

    /** Makes the list the picker's cells (read at the list's next layout). */
    fun setItems(items: List<String>) {
        // Clears and refills the same list instead of replacing it, and no notify is sent.
        data.clear()
        data.addAll(items)
    }

    /** Shows `count` cells added at the end. */
    fun notifyItemsInserted(count: Int) {
        // The new items are taken to sit at the end: with 10 items after appending 3, positions 7
        // to 9 are reported.
        notifyItemRangeInserted(data.size - count, count)
    }
}
