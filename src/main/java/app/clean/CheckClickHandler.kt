/*
 * One class serves two callers through a shared untyped target: as a list child-click listener it
 * flips a row's selection and asks the fragment to refresh, and as a feature callback it parses
 * the target as report text and saves it. Each path casts the target to its own type, so an
 * instance fits only one path.
 */
package app.clean

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.clean.ui.CleanListFragment
import app.files2.CommonFileDetail
import app.logging.AppLog
import app.report.ReportData
import app.report.store.ReportStore
import com.tools.auto.recover.deleted.messages.R

/** Toggles a file's check state in the clean list, and stores report data once the feature is enabled. */
class CheckClickHandler(val target: Any) :
    com.facebook.internal.FeatureManager.Callback, OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val frag = this.target as CleanListFragment
        // Clicks on other child views in the row are ignored.
        if (view.id == R.id.btn_item_check) {
            var item = adapter.getItem(position) as CommonFileDetail
            item.selected = !(item.selected)
            // The updated item is written back at the same position before the fragment refreshes
            // its selection.
            frag.listAdapter.setData(position, item)
            AppLog.debug(("pos = " + position) + ", name = " + item.name + ", checked = " + item.selected)
            frag.refreshSelection()
        }
    }

    override fun onCompleted(enabled: Boolean) {
        val source = this.target as String
        if (enabled) {
            try {
                val data = ReportData(source)
                // Only data with both kind and content is saved; any exception from parsing or
                // saving is caught, and nothing is stored.
                if (data.kind != null && data.content != null) {
                    ReportStore.save(data.fileName, data.toString())
                }
            } catch (e: Exception) {
                // malformed data is skipped
            }
        }
    }
}
