/*
 * One click listener class serves three screens, and it picks its action from an integer kind and
 * an untyped target, both fixed at construction. Kind 0 calls applyMode(false) on a
 * DualMsActivity, and kind 1 finishes a QuotesDetailActivity. Any other kind asks a
 * DashboardFragment to open the "clean" feature.
 */
package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

public final class CleanOrCloseClickListener implements View.OnClickListener {

    /**
     * The kind selects the branch in onClick, and the target must be the type that branch casts
     * to, or the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CleanOrCloseClickListener(int kind, Object target) {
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
                renvaRixActivity.applyMode(false);
                return;
            case 1:
                QuotesDetailActivity detailActivity = (QuotesDetailActivity) target;
                detailActivity.finish();
                return;
            // Any value other than 0 or 1 lands here, so an unexpected kind is treated as the
            // dashboard case.
            default:
                DashboardFragment fragment = (DashboardFragment) target;
                fragment.checkPermissionsAndOpen("clean");
        }
    }
}
