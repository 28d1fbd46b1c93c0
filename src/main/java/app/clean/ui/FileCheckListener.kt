/*
 * Toggles an item's selection when its check button is tapped, writes the item back to the
 * fragment's adapter at the same position, and then has the fragment recount the delete button and
 * select-all state.
 */
package app.clean.ui

import android.view.View
import app.logging.AppLog
import app.files2.FileDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tools.auto.recover.deleted.messages.R

class FileCheckListener(private val fragment: CleanDetailFragment) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Taps on other child views of the row are ignored.
        if (view.id == R.id.btn_item_check) {
            val item = adapter.getItem(position) as FileDetail
            item.selected = !item.selected
            // Writes through fragment.listAdapter rather than the adapter parameter, so both must
            // be the same adapter for the change to show.
            fragment.listAdapter.setData(position, item)

            AppLog.debug("pos = $position, name = ${item.name}, checked = ${item.selected}")

            fragment.updateSelectionState()

        }
    }
}
