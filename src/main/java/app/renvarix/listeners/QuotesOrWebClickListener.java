/*
 * Kind 0 calls applyMode(true) on a DualMsActivity, the opposite argument to kind 0 in
 * CleanOrCloseClickListener. Kind 1 calls exitActivity on a QuotesActivity, and any other kind
 * asks a DashboardFragment to open "web_wa". The kind and the target's type must agree.
 */
package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

public final class QuotesOrWebClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * It is cast in onClick to the type its kind expects.
     */
    public final Object target;

    public QuotesOrWebClickListener(int kind, Object target) {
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
                renvaRixActivity.applyMode(true);
                return;
            case 1:
                QuotesActivity quotesActivity = (QuotesActivity) target;
                quotesActivity.exitActivity();
                return;
            default:
                DashboardFragment fragment = (DashboardFragment) target;
                fragment.checkPermissionsAndOpen("web_wa");
                return;
        }
    }
}
