/*
 * Routes copy and share button taps in a stylish text list row to the hosting StylishActivity,
 * passing the row's text.
 */
package app.listeners

import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

// Child clicks of the StylishActivity rows.
class StylishItemClickListener(val activity: Any) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both casts throw ClassCastException unless activity is a StylishActivity and the adapter
        // holds String items.
        val stylishActivity = activity as StylishActivity
        val text = adapter.getItem(position) as String
        // Other child view ids do nothing.
        when (view.id) {
            R.id.btn_copy -> {
                stylishActivity.copyToClipboard(text)
            }

            R.id.btn_share -> {
                stylishActivity.shareText(text)
            }
        }
    }

}
