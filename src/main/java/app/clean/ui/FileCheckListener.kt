package app.clean.ui

import android.view.View
import app.logging.AppLog
import bean.FileDetail
import com.tools.auto.recover.deleted.messages.R

/**
 * Flips one item's selection on a check-button tap and refreshes totals; taps on other views are
 * ignored.
 */
class FileCheckListener(private val fragment: CleanDetailFragment) :
    o5.a_2 {
    override fun c(adapter: l5.f<*, *>, view: View, position: Int) {

        if (view.id == R.id.btn_item_check) {
            // The item at position must be a FileDetail, otherwise the cast throws.
            val item = adapter.u(position) as FileDetail
            item.isSelected = !item.isSelected
            fragment.listAdapter.A(position, item)

            AppLog.d("pos = $position, name = ${item.name}, checked = ${item.isSelected}")

            fragment.updateSelectionState()

        }
    }
}
