package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

/**
 * Kind 0 finishes a DualMsActivity target. Any other kind needs a DashboardFragment and passes
 * "status" to checkPermissionsAndOpen. A wrong target type throws ClassCastException.
 */
public final class FinishOrStatusClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public FinishOrStatusClickListener(int index, Object obj) {
        this.kind = index;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        int mode = this.kind;
        Object dashboard = this.target;
        switch (mode) {
            case 0:
                ((DualMsActivity) dashboard).finish();
                return;
            default:
                DashboardFragment fragment = (DashboardFragment) dashboard;
                fragment.checkPermissionsAndOpen("status");
        }
    }
}
