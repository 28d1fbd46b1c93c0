/*
 * Kind 0 dismisses the Snackbar passed as target, as set up by SnackbarColorTask. Kind 1 builds a
 * confirmation MaterialDialog on a DeletedActivity, and any other kind opens MenuActivity from a
 * DashboardFragment's host activity. The kind and target type must match, or onClick throws
 * ClassCastException.
 */
package app.renvarix.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public final class SnackbarOrDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SnackbarOrDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Snackbar snackbar = (Snackbar) target;
                snackbar.dismiss();
                return;
            case 1:
                DeletedActivity deletedActivity = (DeletedActivity) target;
                // The title, message and buttons all come from string resources.
                MaterialDialog dialog = new MaterialDialog(deletedActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(R.string.rdm_dialog_delete_title, null);
                dialog.message(R.string.rdm_dialog_delete_desc, null, null);
                // Only the positive button gets a callback, a RecoverDoneListener bound to this
                // activity; the negative Cancel button passes null.
                dialog.positiveButton(R.string.rdm_dialog_delete_btn, null, new DeletedActivity.RecoverDoneListener(deletedActivity));
                dialog.negativeButton(R.string.action_cancel, null, null);
                dialog.show();
                return;
            default:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                Fragment fragment = (DashboardFragment) target;
                Context context = fragment.requireActivity();
                // The host activity serves as both the caller and the Intent's Context.
                context.startActivity(new Intent(context, MenuActivity.class));
                return;
        }
    }
}
