/*
 * Adapter click listener for the chat detail list; it builds and shows a message action dialog for
 * the tapped row.
 */
package callback

import android.view.View
import app.dialog.MessageActionDialog
import app.media.ChatItemCallbacks
import app.section.ChatListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity

/** A tap on a message opens its actions: copy, delete, mark as deleted. */
class ItemClickListener(private val activity: ChatsDetailActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item is cast to ChatListItem; rows whose receivedMsg is null return without a
        // dialog.
        val message = (adapter.getItem(position) as ChatListItem).receivedMsg ?: return
        // The shown dialog is kept in the activity's progressDialog field.
        activity.progressDialog = MessageActionDialog(activity, message, ChatItemCallbacks(activity)).apply { show() }
    }
}
