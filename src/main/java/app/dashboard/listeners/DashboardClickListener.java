/*
 * Click handler that sends every click to AppStoreLinks.share, passing the activity that hosts the
 * dashboard fragment it was built with. The clicked view is never read.
 */
package app.dashboard.listeners;

import android.view.View;

import app.storage2.AppStoreLinks;

import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {

    public final DashboardFragment dashboard;

    public DashboardClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        DashboardClickListener.shareChatMedia(this.dashboard, v);
    }

    private static void shareChatMedia(DashboardFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws if the fragment is no longer attached to an activity when the
        // click arrives.
        AppStoreLinks.share(fragment.requireActivity());
    }
}
