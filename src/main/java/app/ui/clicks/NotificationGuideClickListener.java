/*
 * Owner is typed Object so that one class can serve two activities and a dialog fragment. Each
 * branch casts it, so a kind that does not match the owner's type fails with ClassCastException
 * only at click time.
 */
package app.ui.clicks;

import android.view.View;

import app.ui.dialog.LeftDialogFragment;

import com.tools.auto.recover.deleted.messages.features.dual.guide.HowNotificationActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;


// kind 0 closes the notification guide, kind 1 dismisses the left dialog, any other kind opens the clean feature
public final class NotificationGuideClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    /**
     * The argument order is kind then owner, the reverse of the listeners that take a typed owner.
     */
    public NotificationGuideClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                HowNotificationActivity activity = (HowNotificationActivity) owner;
                activity.finish();
                break;
            }
            case 1: {
                LeftDialogFragment fragment = (LeftDialogFragment) owner;
                fragment.dismiss();
                break;
            }
            default: {
                DashboardActivity activity = (DashboardActivity) owner;
                activity.onFeatureClick("clean");
                break;
            }
    } }
}
