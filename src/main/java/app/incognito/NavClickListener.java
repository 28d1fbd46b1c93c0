/*
 * Click handler where the integer action chooses both what happens and the type of the target: 0
 * dismisses a SwitchModeDialog, 1 calls exitActivity on a NameGenActivity, and any other value
 * asks a DashboardActivity to open its "blank" feature. SwitchModeDialog uses action 0 for its
 * blank view.
 */
package app.incognito;

import android.view.View;

import ads.BannerActivity;

import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SwitchModeDialog switchModeDialog = (SwitchModeDialog) target;
                Intrinsics.checkNotNullParameter(switchModeDialog, "this$0");
                switchModeDialog.dismiss();
                return;
            case 1:
                // The target is cast to NameGenActivity but held as its BannerActivity supertype,
                // through which exitActivity is called.
                BannerActivity nameGenActivity = (NameGenActivity) target;
                Intrinsics.checkNotNullParameter(nameGenActivity, "this$0");
                nameGenActivity.exitActivity();
                return;
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.onFeatureClick("blank");
                return;
        }
    }

    public NavClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
