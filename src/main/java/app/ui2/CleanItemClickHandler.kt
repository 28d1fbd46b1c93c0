/*
 * Handles taps on a clean-list item. While a FileInfo is still loading, it shows a waiting toast.
 * Otherwise it starts CleanDetailActivity with the item's type under "BUNDLE_KEY_TYPE".
 */
package app.ui2

import android.content.Intent
import android.view.View
import app.files2.FileInfo
import toast.ToastUtils
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleanDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class CleanItemClickHandler(val activity: CleanActivity) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val context = activity
        // The adapter must hold FileInfo items; any other item type throws ClassCastException.
        val item = adapter.getItem(position) as FileInfo
        // Read before the loading check, but only the detail screen uses it.
        val type = item.type
        if (item.loading) {
            ToastUtils.showToast(context, R.string.clean_waiting_tips)
        } else {
            val intent = Intent(context, CleanDetailActivity::class.java)
            intent.putExtra("BUNDLE_KEY_TYPE", type)
            context.startActivity(intent)
        }
    }
}
