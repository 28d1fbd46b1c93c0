/*
 * PermissionRequest callback for the permissions activity: proceed asks the system for the
 * StoragePermissions.api33 set under request code 1, and cancel shows the storage-denied toast.
 * Both look up the activity through a weak reference and return silently once it has been
 * collected.
 */
package permissions;

import androidx.core.app.ActivityCompat;
import bm.StoragePermissions;

import toast.ToastUtils;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

public final class StoragePermissionCallbackB implements PermissionRequest
{
    public final WeakReference<PermissionsActivity> activityRef;

    public StoragePermissionCallbackB(PermissionsActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void proceed() {
        final com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity = activityRef.get();
        if (activity == null)
        {
            return;
        }

        // Code 1 differs from the 0, 2 and 3 used by the sibling callbacks, so this request's
        // result can be told apart.
        ActivityCompat.requestPermissions(activity, StoragePermissions.api33, 1);
    }

    @Override
    public final void cancel() {
        final com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        ToastUtils.showToast(activity, R.string.permission_storage_denied);
    }
}
