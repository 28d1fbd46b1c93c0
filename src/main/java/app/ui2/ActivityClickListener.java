/*
 * Click handler shared by two screens, with the action chosen by type. A type of 0 treats the host
 * as a CleanDetailActivity and exits it. Any other value treats it as a DualTgActivity and shows a
 * reload confirmation dialog.
 */
package app.ui2;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.clean.CleanDetailActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;

import ads.BannerActivity;

import app.incognito.ReloadConfirmDialog;

import dualtg.ReloadCancelCallback;
import dualtg.ReloadConfirmCallback;


public final class ActivityClickListener implements View.OnClickListener {

    public final BannerActivity host;
    public final int type;

    public ActivityClickListener(BannerActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The host must really be the activity that matches the type, or this cast throws
                // ClassCastException.
                CleanDetailActivity activity = (CleanDetailActivity) host;
                activity.exitActivity();
                break;
            default:
                DualTgActivity dualTgActivity = (DualTgActivity) host;
                // getClass() only forces an early NullPointerException if the host is null.
                dualTgActivity.getClass();
                ReloadConfirmCallback confirmListener = new ReloadConfirmCallback(dualTgActivity);
                ReloadCancelCallback cancelListener = new ReloadCancelCallback(dualTgActivity);

                // Both the confirm and the cancel callbacks are bound to the same activity. The
                // dialog is shown under the tag "ReloadConfirmationDialog" in that activity's
                // fragment manager.
                ReloadConfirmDialog dialog = new ReloadConfirmDialog(confirmListener, cancelListener);
                dialog.show(dualTgActivity.getSupportFragmentManager(), "ReloadConfirmationDialog");
                break;
        }
    }
}
