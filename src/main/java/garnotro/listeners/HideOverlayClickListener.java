/*
 * Hides a DualChatActivity's overlay by calling setOverlayVisible(false); ShowOverlayClickListener
 * is the counterpart that passes true.
 */
package garnotro.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

public final class HideOverlayClickListener implements View.OnClickListener {
    public final DualChatActivity activity;

    @Override
    public final void onClick(final View it) {
        activity.setOverlayVisible(false);
    }

    public HideOverlayClickListener(final DualChatActivity activity) {
        this.activity = activity;
    }
}
