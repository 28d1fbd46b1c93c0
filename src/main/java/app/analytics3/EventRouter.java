/*
 * Handles a tap in the emoji panel's list. It looks up the tapped cell's string in the fragment's
 * adapter, publishes it through the view model's emojiSelected value when one is found, and closes
 * the dialog in either case.
 */
package app.analytics3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.dialog.EmojiPanDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.EmojiViewModel;

/**
 * A click on an emoji panel cell: the emoji goes to the host's EmojiViewModel.
 */
public final class EventRouter implements OnItemClickListener {

    public final Object owner;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View clickedView, int clickedPosition) {
        // owner is the EmojiPanDialogFragment here
        EmojiPanDialogFragment fragment = (EmojiPanDialogFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(clickedView, "<anonymous parameter 1>");
        // getItemOrNull yields null for a position outside the list, so a stale position just
        // closes the dialog without selecting anything.
        String emojis = (String) fragment.adapter.getItemOrNull(clickedPosition);
        EmojiViewModel vm = (EmojiViewModel) fragment.viewModel.getValue();

        if (emojis != null) {
            vm.emojiSelected.setValue(emojis);
        }
        // Dismissal runs whether or not an emoji was published.
        fragment.dismiss();
    }

    public EventRouter(Object owner) {
        this.owner = owner;
    }
}
