/*
 * Shows a DualChatActivity's overlay by calling setOverlayVisible(true), the counterpart of
 * HideOverlayClickListener.
 */
package garnotro.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

public final class ShowOverlayClickListener implements View.OnClickListener {
    public final DualChatActivity activity;

    @Override
    public final void onClick(final View it) {
        activity.setOverlayVisible(true);
    }

    public ShowOverlayClickListener(final DualChatActivity activity) {
        this.activity = activity;
    }
}
