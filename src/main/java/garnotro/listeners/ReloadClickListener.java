/*
 * Click handler whose mode picks the action. Mode 0 shows a ReloadConfirmDialog for a
 * DualChatActivity, giving it a ClearWebDataTask for the data wipe and a ReloadDismissTask. Any
 * other mode opens the "name_gen" page in a WaWebActivity.
 */
package garnotro.listeners;

import android.view.View;

import ads.BannerActivity;

import app.incognito.ReloadConfirmDialog;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerActivity host;

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                final var activity = (DualChatActivity)host;
                // ClearWebDataTask gets mode 0 to match this DualChatActivity host; any other mode
                // would make it cast the host to WaWebActivity.
                final var confirmReloadDialog = new ReloadConfirmDialog(
                    new ClearWebDataTask(activity, 0), new ReloadDismissTask(activity)
                );
                confirmReloadDialog.show(activity.getSupportFragmentManager(), "ReloadConfirmationDialog");
                break;
            }
            default: {
                ((WaWebActivity)host).openPage("name_gen");
                break;
            }
        }
    }

    public ReloadClickListener(final BannerActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }
}
