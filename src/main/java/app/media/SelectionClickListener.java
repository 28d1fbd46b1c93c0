/*
 * A shared click listener whose action is chosen by kind. In the chat detail screen it toggles the
 * selectAll view and rebuilds the message list from it; otherwise it opens the FAQ screen from the
 * home fragment.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import databinding.ActivityChatsDetailBinding;
import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.help.DeletedFaqActivity;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    // 0 toggles the deleted-only filter in the chat detail screen, any other value opens the FAQ
    public final int kind;
    /**
     * This must match kind, a ChatsDetailActivity for 0 and a HomeFragment otherwise, or the cast
     * throws on click.
     */
    public final Object target;

    public SelectionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatsDetailActivity chatsDetailActivity = (ChatsDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(chatsDetailActivity, "this$0");
                ActivityChatsDetailBinding binding = chatsDetailActivity.binding;
                if (binding == null) {
                    // The previous call always throws, so the throw null after it is never
                    // reached; a binding that is not yet set up stops the click here.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View selectAll = binding.selectAll;
                // The selected state flips on every click and doubles as the filter flag read
                // below.
                selectAll.setSelected(!selectAll.isSelected());
                // A fresh list is built on each click from the full messages list, so toggling
                // back restores every message. For example, messages a (deleted), b and c
                // (deleted) give [a, c] when selected and [a, b, c] when not.
                ArrayList shownMessages = new ArrayList();
                ActivityChatsDetailBinding currentBinding = chatsDetailActivity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When selected, only deleted messages are shown; otherwise all of them
                if (currentBinding.selectAll.isSelected()) {
                    for (ReceivedMsg receivedMsg : chatsDetailActivity.messages) {
                        if (receivedMsg.waDeleted) {
                            shownMessages.add(receivedMsg);
                        }
                    }
                } else {
                    Iterator<ReceivedMsg> iterator = chatsDetailActivity.messages.iterator();
                    while (iterator.hasNext()) {
                        shownMessages.add(iterator.next());
                    }
                }
                // Grouping by date happens after filtering, so date sections are built only from
                // the messages kept.
                ArrayList groupedItems = chatsDetailActivity.groupMessagesByDate(shownMessages);
                chatsDetailActivity.adapter.setList(groupedItems);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The FAQ screen is started from the fragment's context, and requireContext throws
                // when the fragment is detached.
                context.startActivity(new Intent(context, DeletedFaqActivity.class));
                return;
        }
    }
}
