/*
 * Kind 0 finishes a DualMsActivity, and any other kind asks a DashboardFragment to open the
 * "status" feature. The target must be the type its kind casts to, or onClick throws
 * ClassCastException.
 */
package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

public final class FinishOrStatusClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public FinishOrStatusClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((DualMsActivity) target).finish();
                return;
            default:
                DashboardFragment fragment = (DashboardFragment) target;
                fragment.checkPermissionsAndOpen("status");
        }
    }
}
