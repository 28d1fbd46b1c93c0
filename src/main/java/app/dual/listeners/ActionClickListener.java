/*
 * Handles a click in one of two ways, chosen by the kind number given at construction. Kind 0
 * flips the keyboard setting on a DualWaActivity. Any other kind runs the storage-permission flow
 * on a PermissionsSimpleActivity. That flow uses one permission list on Android 13 and newer, and
 * another below it. The activity proceeds at once if the permissions are already granted.
 * Otherwise it either shows a rationale dialog first or requests the permissions directly.
 */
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

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 means the owner is a DualWaActivity, and every other value means it is
     * a PermissionsSimpleActivity. Passing an owner of the other type throws ClassCastException at
     * the cast.
     */
    public final int kind;
    public final HomeActivity owner;

    public ActionClickListener(HomeActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DualWaActivity dualWaActivity = (DualWaActivity) this.owner;
                // Writes the negation of the current flag, so each click alternates between
                // enabled and disabled.
                dualWaActivity.setKeyboardEnabled(!dualWaActivity.keyboardEnabled);
                return;
            default:
                PermissionsSimpleActivity permissionsSimpleActivity = (PermissionsSimpleActivity) this.owner;
                // TIRAMISU is API 33. From that level the api33 list is used, and below it the
                // legacy list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] api33Permissions = StoragePermissions.api33;
                    // Arrays.copyOf with length 4 checks exactly four entries of the api33 list.
                    // If all of them are held, no dialog or request happens and the flow moves
                    // straight on.
                    if (PermissionUtils.hasSelfPermissions(permissionsSimpleActivity, Arrays.copyOf(api33Permissions, 4))) {
                        permissionsSimpleActivity.proceed();
                        return;
                    } else if (PermissionUtils.shouldShowRequestPermissionRationale(permissionsSimpleActivity, Arrays.copyOf(api33Permissions, 4))) {
                        SimplePermissionCallbackB simplePermissionCallbackB = new SimplePermissionCallbackB(permissionsSimpleActivity);
                        MaterialDialog rationaleDialog = new MaterialDialog(permissionsSimpleActivity, ModalDialog.INSTANCE);
                        // Binds the dialog to the activity's lifecycle, so it does not outlive the
                        // activity.
                        LifecycleExtKt.lifecycleOwner(rationaleDialog, permissionsSimpleActivity);
                        rationaleDialog.message(Integer.valueOf(R.string.permission_storage_rationale), null, null);
                        // With outside taps disabled, the dialog closes only through one of its
                        // two buttons.
                        rationaleDialog.cancelOnTouchOutside(false);
                        // Both buttons share one callback object, so Grant and Cancel act on the
                        // same pending request.
                        rationaleDialog.positiveButton(Integer.valueOf(R.string.action_grant), null, new InvokeRequestLambdaD(simplePermissionCallbackB));
                        rationaleDialog.negativeButton(Integer.valueOf(R.string.action_cancel), null, new CancelAndFinishSimpleLambdaB(simplePermissionCallbackB, permissionsSimpleActivity));
                        rationaleDialog.show();
                        return;
                    } else {
                        // Requests the full api33 list under request code 3. The legacy path uses
                        // 2, so a result can tell the two paths apart.
                        ActivityCompat.requestPermissions(permissionsSimpleActivity, api33Permissions, 3);
                        return;
                    }
                } else {
                    String[] legacyPermissions = StoragePermissions.legacy;
                    // Below API 33 a single entry, copied with length 1, decides whether the
                    // permission is already granted.
                    if (PermissionUtils.hasSelfPermissions(permissionsSimpleActivity, Arrays.copyOf(legacyPermissions, 1))) {
                        permissionsSimpleActivity.proceed();
                        return;
                    } else if (PermissionUtils.shouldShowRequestPermissionRationale(permissionsSimpleActivity, Arrays.copyOf(legacyPermissions, 1))) {
                        SimplePermissionCallbackA simplePermissionCallbackA = new SimplePermissionCallbackA(permissionsSimpleActivity);
                        MaterialDialog legacyRationaleDialog = new MaterialDialog(permissionsSimpleActivity, ModalDialog.INSTANCE);
                        LifecycleExtKt.lifecycleOwner(legacyRationaleDialog, permissionsSimpleActivity);
                        legacyRationaleDialog.message(Integer.valueOf(R.string.permission_storage_rationale), null, null);
                        legacyRationaleDialog.cancelOnTouchOutside(false);
                        legacyRationaleDialog.positiveButton(Integer.valueOf(R.string.action_grant), null, new InvokeRequestLambdaC(simplePermissionCallbackA));
                        legacyRationaleDialog.negativeButton(Integer.valueOf(R.string.action_cancel), null, new CancelAndFinishSimpleLambdaA(simplePermissionCallbackA, permissionsSimpleActivity));
                        legacyRationaleDialog.show();
                        return;
                    } else {
                        // Requests the whole legacy list under request code 2.
                        ActivityCompat.requestPermissions(permissionsSimpleActivity, legacyPermissions, 2);
                        return;
                    }
                }
        }
    }
}
