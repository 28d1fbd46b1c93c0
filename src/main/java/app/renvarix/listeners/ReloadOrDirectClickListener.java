package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

import app.incognito.ReloadConfirmDialog;

/**
 * Kind 0 needs a DualMsActivity target, and every other kind needs a DashboardFragment.
 */
public final class ReloadOrDirectClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ReloadOrDirectClickListener(int index, Object dashboard) {
        this.kind = index;
        this.target = dashboard;
    }

    @Override
    public void onClick(View view) {
        int mode = this.kind;
        Object dashboard = this.target;
        switch (mode) {
            case 0:
                DualMsActivity renvaRixActivity = (DualMsActivity) dashboard;
                // The dialog gets the logout action first and the reload action second, and both
                // act on this activity. The tag names the fragment in the support fragment
                // manager.
                new ReloadConfirmDialog(new LogoutDialogAction(renvaRixActivity), new ReloadAction(renvaRixActivity)).show(renvaRixActivity.getSupportFragmentManager(), "ReloadConfirmationDialog");
                return;
            default:
                DashboardFragment fragment = (DashboardFragment) dashboard;
                fragment.checkPermissionsAndOpen("direct");
        }
    }
}
