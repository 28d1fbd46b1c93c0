/*
 * Receives an ActivityResult and only logs: first the result code and the URI carried by the
 * returned intent, then whether the simple permissions activity reports its notification listener
 * as enabled. No state is changed here.
 */
package permissions;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.logging.AppLog;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

public final class NotificationResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PermissionsSimpleActivity activity;

    public NotificationResultCallback(PermissionsSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        StringBuilder sb = new StringBuilder("allow notification result = ");
        sb.append(result.getResultCode());
        sb.append(" uri = ");
        Intent intent = result.getData();
        // The returned intent may be null, for example when nothing was sent back, and
        // StringBuilder then appends the text "null".
        sb.append(intent != null ? intent.getData() : null);
        AppLog.info(sb.toString());

        // Enabled state is read from the activity itself, independent of the result code just
        // logged.
        boolean enabled = activity.isNotificationListenerEnabled();
        AppLog.info("notification manager enable = " + enabled);
    }
}
