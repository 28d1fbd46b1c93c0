/*
 * Handles a click by the kind fixed at construction, casting owner to the activity that branch
 * needs. For kind 0 it reads the device guide's view binding: on pager page 0 it moves to page 1,
 * and on any other page it starts the notification guide and finishes the device guide. Each step
 * logs its funnel event after the navigation call.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import app.media2.HomeActivity;

import com.google.android.gms.internal.ads.FunnelEvents;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowNotificationActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import databinding.ActivityHowDeviceBinding;

import kotlin.jvm.internal.Intrinsics;

// kind 0 advances the device guide (first page, then the notification guide), any other kind opens the recover feature
public final class GuideClickListener implements View.OnClickListener {
    /**
     * Final, so one listener instance always takes the same branch in onClick.
     */
    public final int kind;
    /**
     * Typed as HomeActivity but narrowed in onClick, so it must be a HowDeviceActivity for kind 0
     * and a DashboardActivity otherwise, or the cast throws ClassCastException on click.
     */
    public final HomeActivity owner;

    public GuideClickListener(HomeActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                HowDeviceActivity activity = (HowDeviceActivity) owner;
                ActivityHowDeviceBinding binding = activity.binding;
                // A null binding means the activity has not set it yet. Both null paths throw
                // UninitializedPropertyAccessException; the throw null after each only satisfies
                // the compiler, since that call never returns.
                if (binding != null) {
                    if (binding.viewPager.getCurrentItem() == 0) {
                        // The binding is read from the activity again before the page change, so
                        // the null check repeats.
                        ActivityHowDeviceBinding currentBinding = activity.binding;
                        if (currentBinding != null) {
                            currentBinding.viewPager.setCurrentItem(1);
                            FunnelEvents.log("guide_how_complete_1");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intent intent = new Intent(activity, HowNotificationActivity.class);
                        intent.putExtra("start_from", "start");
                        activity.startActivity(intent);
                        FunnelEvents.log("guide_how_complete_2");
                        // finish runs after startActivity, so the device guide leaves the back
                        // stack once the next screen has been launched.
                        activity.finish();
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            default:{
                // Every kind other than 0, negatives included, falls through to this branch.
                DashboardActivity activity = (DashboardActivity) owner;
                activity.onFeatureClick("recover");
                break;
        }

    }}
}
