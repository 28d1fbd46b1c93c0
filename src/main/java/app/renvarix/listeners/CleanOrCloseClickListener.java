package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

/**
 * Kind 0 expects a DualMsActivity, 1 a QuotesDetailActivity, and any other value a
 * DashboardFragment. A mismatched target throws ClassCastException.
 */
public final class CleanOrCloseClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public CleanOrCloseClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        int kindFlag = this.kind;
        Object dashboard = this.target;
        switch (kindFlag) {
            case 0:
                DualMsActivity renvaRixActivity = (DualMsActivity) dashboard;
                // Passing false is the counterpart of applyMode(true) in QuotesOrWebClickListener
                // kind 0.
                renvaRixActivity.applyMode(false);
                return;
            case 1:
                QuotesDetailActivity detailActivity = (QuotesDetailActivity) dashboard;
                detailActivity.finish();
                return;
            default:
                DashboardFragment fragment = (DashboardFragment) dashboard;
                fragment.checkPermissionsAndOpen("clean");
        }
    }
}
