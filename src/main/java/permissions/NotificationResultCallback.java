package permissions;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.logging.AppLog;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

/**
 * Only logs the returned result and whether notification listener access is now enabled. Nothing
 * else reacts to it.
 */
public final class NotificationResultCallback implements ActivityResultCallback {
    public final PermissionsSimpleActivity activity;

    public NotificationResultCallback(PermissionsSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult ar = (ActivityResult) obj;

        PermissionsSimpleActivity activity = this.activity;

        StringBuilder sb = new StringBuilder("allow notification result = ");
        sb.append(ar.getResultCode());
        sb.append(" uri = ");
        Intent intent = ar.getData();
        // getData may be null. The log then shows "null" for the uri.
        sb.append(intent != null ? intent.getData() : null);
        AppLog.info(sb.toString());

        boolean enableStatus2 = activity.isNotificationListenerEnabled();
        AppLog.info("notification manager enable = " + enableStatus2);
    }
}
