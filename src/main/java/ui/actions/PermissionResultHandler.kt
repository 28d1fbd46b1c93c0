/*
 * Plays two separate roles, each of which casts the owner itself. As an activity-result callback,
 * it logs the result code, the returned URI and whether the notification listener is enabled,
 * which needs a PermissionsActivity owner. As a child-click listener, it toggles a file's
 * selection in a CleanerFragment list. An owner that does not match the role in use throws
 * ClassCastException.
 */
package ui.actions

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.clean.ui.CleanerFragment
import app.files2.FileDetail
import app.logging.AppLog
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class PermissionResultHandler(val activity: Any) : ActivityResultCallback<Any?>, OnItemChildClickListener {

    override fun onActivityResult(result: Any?) {
        val permissionsActivity = (activity as PermissionsActivity)
        result as ActivityResult
        AppLog.log("allow notification result = ${result.resultCode} uri = ${result.data?.data}")

        AppLog.log("notification manager enable = ${permissionsActivity.isNotificationListenerEnabled()}")
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast comes before the id check, so a wrong owner fails even on clicks that would be
        // ignored.
        val fragment = activity as CleanerFragment
        // Only the check button reacts; every other child returns before any change.
        if (view.id != R.id.btn_item_check) return
        val file = adapter.getItem(position) as FileDetail
        file.selected = !file.selected
        // Writing the item back at the same position makes the adapter redraw that row before
        // updateSelectionState sees the new value.
        fragment.listAdapter.setData(position, file)
        AppLog.log("pos = $position, name = ${file.name}, checked = ${file.selected}")
        fragment.updateSelectionState()
    }
}
