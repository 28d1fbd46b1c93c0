/*
 * A Runnable that opens the feature screen named by the permissions activity's forwardTarget
 * string and then closes that activity. Four target strings are matched, each starting one
 * activity; the recovery target also adds a "bundle_key_from" extra of "home".
 */
package permissions;

import android.content.Intent;

import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity;
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

public final class PermissionForwarder implements Runnable {
    public final com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity;

    public PermissionForwarder(com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A string switch calls hashCode on forwardTarget, so a null target throws
        // NullPointerException; an unmatched string starts nothing but still reaches finish.
        switch (activity.forwardTarget) {
            case "forward_to_status":
                activity.startActivity(new Intent(activity, SaverActivity.class));
                break;
            case "forward_to_recover":
                Intent intent = new Intent(activity, DeletedActivity.class);
                intent.putExtra("bundle_key_from", "home");
                activity.startActivity(intent);
                break;
            case "forward_to_clean":
                activity.startActivity(new Intent(activity, CleanActivity.class));
                break;
            case "forward_to_navi":
                activity.startActivity(new Intent(activity, DashboardActivity.class));
                break;
        }

        // Runs after any startActivity, so the permissions screen is closed in every non-throwing
        // case and is not returned to.
        activity.finish();
    }
}
