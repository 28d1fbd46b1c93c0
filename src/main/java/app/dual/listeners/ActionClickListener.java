package app.dual.listeners;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import java.util.Arrays;

import bm.StoragePermissions;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import permissions.CancelAndFinishSimpleLambdaA;
import permissions.CancelAndFinishSimpleLambdaB;
import permissions.InvokeRequestLambdaC;
import permissions.InvokeRequestLambdaD;
import permissions.SimplePermissionCallbackA;
import permissions.SimplePermissionCallbackB;
import app.media2.HomeActivity;
import permissions.dispatcher.PermissionUtils;

/**
 * Shared by two screens. kind picks the behaviour, and owner must be the matching activity type or
 * the cast throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity owner;

    public ActionClickListener(HomeActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 toggles the keyboard on DualWaActivity. Any other kind runs the storage
        // permission flow on PermissionsSimpleActivity.
        switch (this.kind) {
            case 0:
                DualWaActivity dualWaActivity = (DualWaActivity) this.owner;
                boolean z = !dualWaActivity.keyboardEnabled;
                dualWaActivity.setKeyboardEnabled(z);
                return;
            default:
                PermissionsSimpleActivity permissionsSimpleActivity = (PermissionsSimpleActivity) this.owner;
                int i = PermissionsSimpleActivity.initFlag;
                // API 33 and up checks the first four entries of api33, while older versions check
                // only the first entry of legacy. Arrays.copyOf cuts the array to that length, or
                // pads it with nulls if it is shorter.
                if (Build.VERSION.SDK_INT >= 33) {
                    String[] strArr = StoragePermissions.api33;
                    // All checked permissions are already granted, so the flow goes on at once.
                    if (PermissionUtils.hasSelfPermissions(permissionsSimpleActivity, Arrays.copyOf(strArr, 4))) {
                        permissionsSimpleActivity.proceed();
                        return;
                    } else if (PermissionUtils.shouldShowRequestPermissionRationale(permissionsSimpleActivity, Arrays.copyOf(strArr, 4))) {
                        // The user denied before, so a rationale dialog comes first. Its grant and
                        // cancel actions share one callback.
                        SimplePermissionCallbackB simplePermissionCallbackB = new SimplePermissionCallbackB(permissionsSimpleActivity);
                        MaterialDialog actionEvent = new MaterialDialog(permissionsSimpleActivity, ModalDialog.INSTANCE);
                        LifecycleExtKt.lifecycleOwner(actionEvent, permissionsSimpleActivity);
                        actionEvent.message(Integer.valueOf(R.string.permission_storage_rationale), null, null);
                        actionEvent.cancelOnTouchOutside(false);
                        actionEvent.positiveButton(Integer.valueOf(R.string.action_grant), null, new InvokeRequestLambdaD(simplePermissionCallbackB));
                        actionEvent.negativeButton(Integer.valueOf(R.string.action_cancel), null, new CancelAndFinishSimpleLambdaB(simplePermissionCallbackB, permissionsSimpleActivity));
                        actionEvent.show();
                        return;
                    } else {
                        // The full array is requested here, not just the checked entries. Request
                        // code 3 marks the API 33 path.
                        ActivityCompat.requestPermissions(permissionsSimpleActivity, strArr, 3);
                        return;
                    }
                } else {
                    String[] strArr2 = StoragePermissions.legacy;
                    if (PermissionUtils.hasSelfPermissions(permissionsSimpleActivity, Arrays.copyOf(strArr2, 1))) {
                        permissionsSimpleActivity.proceed();
                        return;
                    } else if (PermissionUtils.shouldShowRequestPermissionRationale(permissionsSimpleActivity, Arrays.copyOf(strArr2, 1))) {
                        SimplePermissionCallbackA simplePermissionCallbackA = new SimplePermissionCallbackA(permissionsSimpleActivity);
                        MaterialDialog actionEvent2 = new MaterialDialog(permissionsSimpleActivity, ModalDialog.INSTANCE);
                        LifecycleExtKt.lifecycleOwner(actionEvent2, permissionsSimpleActivity);
                        actionEvent2.message(Integer.valueOf(R.string.permission_storage_rationale), null, null);
                        actionEvent2.cancelOnTouchOutside(false);
                        actionEvent2.positiveButton(Integer.valueOf(R.string.action_grant), null, new InvokeRequestLambdaC(simplePermissionCallbackA));
                        actionEvent2.negativeButton(Integer.valueOf(R.string.action_cancel), null, new CancelAndFinishSimpleLambdaA(simplePermissionCallbackA, permissionsSimpleActivity));
                        actionEvent2.show();
                        return;
                    } else {
                        // Request code 2 marks the legacy path and keeps it apart from the API 33
                        // request (3).
                        ActivityCompat.requestPermissions(permissionsSimpleActivity, strArr2, 2);
                        return;
                    }
                }
        }
    }
}
