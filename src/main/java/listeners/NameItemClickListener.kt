/*
 * Routes child-view clicks in a name row by the clicked view's id to the activity's copy or share
 * method. Both get the framed text of the row's NameItem, and clicks on any other child do
 * nothing.
 */
package listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity
import model.NameItem

/** Copy or share of a generated name. */
class NameItemClickListener(private val activity: NameGenActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The text is read at click time, so it reflects the item's current left, middle and right
        // parts.
        val item = adapter.getItem(position) as NameItem
        when (view.id) {
            R.id.btn_copy -> activity.copyToClipboard(item.text)
            R.id.btn_share -> activity.shareText(item.text)
        }
    }
}
