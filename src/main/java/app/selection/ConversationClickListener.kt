/*
 * Handles taps in the conversation list and shares the flag that SessionLongClickListener toggles.
 * While any conversation is flagged, a tap toggles this one and pushes the list to the view model.
 * Otherwise the tap opens ChatsDetailActivity for the tapped sender.
 */
package app.selection

import android.content.Intent
import android.view.View
import app.media.ChatListFragment
import app.model.Conversation
import app.ui.chats.ChatListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity

/**
 * A tap on a conversation: while some are selected (long press) it toggles this one too, otherwise
 * it opens the sender's messages.
 */
class ConversationClickListener(
    private val fragment: ChatListFragment,
    private val adapter: ChatListAdapter
) : OnItemClickListener {
    override fun onItemClick(itemAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not a Conversation are dropped, so position indexes this filtered list.
        // It lines up with the adapter only when every item is a Conversation.
        val items = adapter.data.filterIsInstance<Conversation>()
        val item = items[position]
        if (items.any { it.flag }) {
            item.flag = !item.flag
            adapter.notifyItemChanged(position)
            // Passes this filtered list itself, whereas the long-press handler passes a copy.
            fragment.viewModel.setItems(items)
        } else {
            val context = fragment.requireContext()
            // The sender is sent under bundle_key_sender for the detail screen to read.
            context.startActivity(
                Intent(context, ChatsDetailActivity::class.java).putExtra("bundle_key_sender", item.sender)
            )
        }
    }
}
