package app.ui.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import app.storage2.AppStoreLinks;


/**
 * Every click is passed to AppStoreLinks.onShareClick with the stored dashboard; a null
 * activity throws on click.
 */
public final class SecondActionClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public SecondActionClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        AppStoreLinks.onShareClick(activity);
    }
}
