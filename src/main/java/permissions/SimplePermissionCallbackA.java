/*
 * PermissionRequest callback for the simple permissions activity: proceed asks the system for the
 * StoragePermissions.legacy set under request code 2, and cancel shows the storage-denied toast.
 * Both look up the activity through a weak reference and return silently once it is gone.
 */
package permissions;

import androidx.core.app.ActivityCompat;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import toast.ToastUtils;
import bm.StoragePermissions;
import permissions.dispatcher.PermissionRequest;

import java.lang.ref.WeakReference;

public final class SimplePermissionCallbackA implements PermissionRequest {
    /**
     * A weak reference does not keep the activity alive; get returns null after collection.
     */
    public final WeakReference<PermissionsSimpleActivity> activityRef;

    @Override
    public final void proceed() {
        final PermissionsSimpleActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        ActivityCompat.requestPermissions(activity, StoragePermissions.legacy, 2);
    }

    @Override
    public final void cancel() {
        final PermissionsSimpleActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        ToastUtils.showToast(activity, R.string.permission_storage_denied);
    }

    public SimplePermissionCallbackA(PermissionsSimpleActivity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
