/*
 * Kind 0 opens a ReloadConfirmDialog on a DualMsActivity and gives it a logout task and a reload
 * task. Any other kind asks a DashboardFragment to open "direct".
 */
package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

import app.incognito.ReloadConfirmDialog;

public final class ReloadOrDirectClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ReloadOrDirectClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DualMsActivity renvaRixActivity = (DualMsActivity) target;
                // Both tasks are built for the same activity. The dialog is shown through that
                // activity's support fragment manager under the tag "ReloadConfirmationDialog",
                // and the tag can be used to look it up later.
                new ReloadConfirmDialog(new LogoutDialogAction(renvaRixActivity), new ReloadAction(renvaRixActivity)).show(renvaRixActivity.getSupportFragmentManager(), "ReloadConfirmationDialog");
                return;
            default:
                DashboardFragment fragment = (DashboardFragment) target;
                fragment.checkPermissionsAndOpen("direct");
        }
    }
}
