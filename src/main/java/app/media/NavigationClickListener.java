/*
 * A shared click listener whose action is chosen by kind: it either finishes the chat detail
 * screen or shares from the dashboard.
 */
package app.media;

import android.view.View;

import app.storage2.AppStoreLinks;
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    // 0 closes the chat detail screen, any other value runs the dashboard action
    public final int kind;
    /**
     * This must be a ChatsDetailActivity when kind is 0 and a DashboardFragment otherwise; a
     * mismatch throws ClassCastException on click.
     */
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatsDetailActivity chatsDetailActivity = (ChatsDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(chatsDetailActivity, "this$0");
                chatsDetailActivity.finish();
                return;
            default:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // requireActivity throws if the fragment has been detached, and the hosting
                // activity is what AppStoreLinks.share receives.
                AppStoreLinks.share(dashboardFragment.requireActivity());
                return;
        }
    }
}
