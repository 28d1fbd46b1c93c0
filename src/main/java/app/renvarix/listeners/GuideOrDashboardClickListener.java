/*
 * The target is held as a HomeActivity and cast down per kind. Kind 0 opens the HowDeviceActivity
 * guide from a DualMsActivity, and any other kind passes "web_ms" to a DashboardActivity's
 * onFeatureClick.
 */
package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import app.media2.HomeActivity;

public final class GuideOrDashboardClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeActivity target;

    /**
     * The argument order is activity then kind, which is the reverse of the other listeners in
     * this package.
     */
    public GuideOrDashboardClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A target of any other HomeActivity subtype throws ClassCastException here.
                DualMsActivity renvaRixActivity = (DualMsActivity) this.target;
                HowDeviceActivity.start(renvaRixActivity);
                return;
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                dashboardActivity.onFeatureClick("web_ms");
                return;
        }
    }
}
