package app.ui.clicks;

import android.view.View;

import app.media2.HomeActivity;
import app.ui.dialog.RightDialogFragment;

import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;


// kind 0 closes the device guide, kind 1 shows the right dialog, any other kind opens the emoji feature
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity owner;

    public NavigationClickListener(HomeActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // owner is typed as HomeActivity, but each kind casts it to a different activity.
                // A kind paired with the wrong owner throws ClassCastException on click, not at
                // construction.
                HowDeviceActivity activity = (HowDeviceActivity) owner;
                activity.finish();
                break;
            }
            case 1: {
                NameGenActivity activity = (NameGenActivity) owner;

                // A new fragment is built on every click. It is shown in the activity's fragment
                // manager under the tag "right_dialog", unless one is there already.
                RightDialogFragment rightDialogFragment = new RightDialogFragment();
                if (activity.getSupportFragmentManager().findFragmentByTag("right_dialog") == null) {
                    rightDialogFragment.show(activity.getSupportFragmentManager(), "right_dialog");
                }
                break;
            }
            default:{
                DashboardActivity activity = (DashboardActivity) owner;
                activity.onFeatureClick("emoji");
                break;
        }
    }
}}
