/*
 * Handles clicks for two unrelated targets chosen by actionType: a settings row inside the player
 * controls or a DualWaActivity. The target is cast only when clicked, so a mismatched target
 * throws ClassCastException then.
 */
package app.ui.listeners2;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

/**
 * actionType 0 expects a StyledPlayerControlView.SettingViewHolder target, and any other value expects a
 * DualWaActivity.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                StyledPlayerControlView.SettingViewHolder settingsHolder = (StyledPlayerControlView.SettingViewHolder) this.target;
                // Row 0 passes g and row 1 passes i to e, together with z. Any other position,
                // including a negative one from a holder no longer bound, just dismisses k.
                int adapterPosition = settingsHolder.getAdapterPosition();
                StyledPlayerControlView styledPlayerControlView = settingsHolder.this$0;
                if (adapterPosition == 0) {
                    // Throws NullPointerException here when z is null, before e is called.
                    styledPlayerControlView.z.getClass();
                    styledPlayerControlView.e(styledPlayerControlView.g, styledPlayerControlView.z);
                    return;
                } else if (adapterPosition != 1) {
                    styledPlayerControlView.k.dismiss();
                    return;
                } else {
                    styledPlayerControlView.z.getClass();
                    styledPlayerControlView.e(styledPlayerControlView.i, styledPlayerControlView.z);
                    return;
                }
            default:
                DualWaActivity dualWaActivity = (DualWaActivity) this.target;
                // Opens HowDeviceActivity with the activity as its starting context.
                HowDeviceActivity.start(dualWaActivity);
                return;
        }
    }

    public ItemActionClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
