/*
 * Handles a long press in the conversation list. It toggles the pressed conversation's flag,
 * redraws that row and pushes a copy of the adapter's whole list to the fragment's view model.
 * Returning true consumes the press, so no ordinary click follows it.
 */
package app.media;

import android.view.View;

import app.model.Conversation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import java.util.ArrayList;
import java.util.List;
import app.ui.chats.ChatListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * A long press on a conversation flips its flag, then the adapter's full list is handed back to
 * the view model.
 */
public final class SessionLongClickListener implements OnItemLongClickListener {
    public final ChatListAdapter adapter;
    public final ChatListFragment fragment;

    public SessionLongClickListener(ChatListAdapter chatListAdapter, ChatListFragment chatListFragment) {
        this.adapter = chatListAdapter;
        this.fragment = chatListFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter itemAdapter, View view, int position) {
        ChatListAdapter chatListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(chatListAdapter, "$sessionAdapter");
        ChatListFragment chatListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes every adapter item at this position is a Conversation.
        Conversation item = (Conversation) chatListAdapter.getItem(position);
        // The item is changed in place, so the adapter's list already carries the new flag when it
        // is passed to the view model below.
        item.flag = !item.flag;
        // Redraws only this row. The null payload asks for a full rebind of it.
        chatListAdapter.notifyItemRangeChanged(position, 1, null);
        // The list passed on is a new ArrayList, separate from the adapter's own list object. The
        // Conversation objects inside it are the same instances.
        chatListFragment.getViewModel().setItems(new ArrayList<>((List<Conversation>) chatListAdapter.getData()));
        return true;
    }
}
