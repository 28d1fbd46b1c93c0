/*
 * Click listener that sends every click to the stored dashboard's onFeatureClick with the key
 * "web_wa_dual" and ignores the clicked view; a null activity throws.
 */
package app.ui.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;


public final class WebDualClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public WebDualClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onFeatureClick("web_wa_dual");
    }
}
