/*
 * Handles a click in one of two ways, chosen by the kind number. Kind 0 performs back navigation
 * on a DualWaActivity. Any other kind opens the system notification-listener settings for this
 * app's listener service and shows a hint toast.
 */
package app.dual.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.service.RecoverNotificationListenerService;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import app.media2.HomeActivity;

public final class NavClickListener implements View.OnClickListener {
    /**
     * 0 casts the owner to DualWaActivity, and any other value casts it to
     * PermissionsSimpleActivity. An owner of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final HomeActivity owner;

    public NavClickListener(HomeActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        switch (this.kind) {
            case 0:
                DualWaActivity dualWaActivity = (DualWaActivity) this.owner;
                dualWaActivity.onBackPressed();
                return;
            default:
                PermissionsSimpleActivity permissionsSimpleActivity = (PermissionsSimpleActivity) this.owner;
                intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                Bundle bundle = new Bundle();
                // Builds a string such as "<package>/<fully qualified service class>", naming the
                // listener service's component.
                String componentName = permissionsSimpleActivity.getPackageName() + '/' + RecoverNotificationListenerService.class.getName();
                bundle.putString(":settings:fragment_args_key", componentName);
                // The component name goes both directly on the intent and inside the
                // show_fragment_args bundle, so settings screens that read either place can find
                // the entry.
                intent.putExtra(":settings:fragment_args_key", componentName);
                intent.putExtra(":settings:show_fragment_args", bundle);
                // Launching through the activity's result launcher hands the return from settings
                // to that launcher's callback.
                permissionsSimpleActivity.launcher.launch(intent);
                // The long toast appears over the settings screen while the user looks for the
                // entry.
                Toast.makeText(permissionsSimpleActivity, R.string.notification_permission_finds_tips, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
