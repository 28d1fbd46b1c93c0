package app.analytics3;

import android.view.View;

import adapters.ItemAdapter;

import app.dialog.EmojiPanDialogFragment;

import clicklisteners.ItemChildClickListener;

import events.AnalyticsEvent;
import events.AnalyticsListener;
import events.NoOpAnalyticsEvent;

import runtime.Intrinsics;

import viewmodels.EmojiViewModel;

/**
 * Serves one of two callbacks depending on what owner holds. Each callback casts owner to its own
 * type, so an instance works only for the callback that matches its owner.
 */
public final class EventRouter implements AnalyticsEvent, ItemChildClickListener {

    public final Object owner;

    // AnalyticsEvent
    @Override
    public final void registerListener(AnalyticsListener listener) {
        // owner is the AnalyticsConnector here
        AnalyticsConnector connector = (AnalyticsConnector) this.owner;
        synchronized (connector) {
            // While the placeholder source is installed, the listener is also queued in
            // pendingListeners. It is handed to the current source in either case.
            if (connector.listener instanceof NoOpAnalyticsEvent) {
                connector.pendingListeners.add(listener);
            }
            connector.listener.registerListener(listener);
        }
    }

    // ItemChildClickListener
    @Override
    public final void onItemChildClick(ItemAdapter adapter, View clickedView, int clickedPosition) {
        // owner is the EmojiPanDialogFragment here
        EmojiPanDialogFragment fragment = (EmojiPanDialogFragment) this.owner;
        int flags = EmojiPanDialogFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(clickedView, "<anonymous parameter 1>");
        String emojis = (String) fragment.adapter.getItemOrNull(clickedPosition);
        EmojiViewModel vm = (EmojiViewModel) fragment.viewModel.getValue();

        // A position with no item gives null. Then no emoji is selected, but the dialog still
        // closes.
        if (emojis != null) {
            vm.selectedEmoji.k(emojis);
        }
        fragment.dismiss();
    }

    public EventRouter(Object owner) {
        this.owner = owner;
    }
}
