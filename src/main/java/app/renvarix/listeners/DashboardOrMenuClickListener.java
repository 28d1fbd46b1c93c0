/*
 * Kind 0 toggles a DualMsActivity's expanded state, and kind 1 dismisses a RightDialogFragment.
 * Any other kind starts MenuActivity from a DashboardActivity. The target is stored as Object and
 * cast in onClick, so each kind must be paired with the matching type.
 */
package app.renvarix.listeners;

import android.content.Intent;
import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

import app.ui.dialog.RightDialogFragment;

public final class DashboardOrMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DashboardOrMenuClickListener(int kind, Object target) {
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
                // It reads the public expanded field and passes back the inverse, so repeated
                // clicks alternate: false becomes true, then false again.
                renvaRixActivity.setExpanded(!renvaRixActivity.expanded);
                return;
            case 1:
                RightDialogFragment dialogFragment = (RightDialogFragment) target;
                dialogFragment.dismiss();
                return;
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                // The dashboard activity serves as the Context for this explicit Intent.
                dashboardActivity.startActivity(new Intent(dashboardActivity, MenuActivity.class));
                return;
        }
    }
}
