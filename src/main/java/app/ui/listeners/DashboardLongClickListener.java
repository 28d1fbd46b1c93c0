/*
 * Long-click listener that holds a DashboardActivity but never uses it; it returns false, so the
 * long click is never consumed.
 */
package app.ui.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;


public final class DashboardLongClickListener implements View.OnLongClickListener {
    public final DashboardActivity activity;

    public DashboardLongClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
