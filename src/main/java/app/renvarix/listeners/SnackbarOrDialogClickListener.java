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

import dialog.ActionEvent;

/**
 * The kind picks the action and the target type: 0 needs a Snackbar, 1 a DeletedActivity, and any
 * other value a DashboardFragment. A mismatched target throws ClassCastException on click.
 */
public final class SnackbarOrDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SnackbarOrDialogClickListener(int index, Object obj) {
        this.kind = index;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        int index = this.kind;
        Object obj = this.target;
        switch (index) {
            case 0:
                Snackbar snackbar = (Snackbar) obj;
                snackbar.b(3);
                return;
            case 1:
                DeletedActivity deletedActivity = (DeletedActivity) obj;
                ActionEvent dialog = new ActionEvent(deletedActivity);
                ActionEvent.setTitle(dialog, R.string.rdm_dialog_delete_title);
                ActionEvent.setMessage(dialog, R.string.rdm_dialog_delete_desc, null, null, 6);
                // Confirming hands off to RecoverDoneListener for this same activity.
                ActionEvent.setPositiveButton(dialog, R.string.rdm_dialog_delete_btn, new DeletedActivity.RecoverDoneListener(deletedActivity), 2);
                ActionEvent.setNegativeButton(dialog, R.string.action_cancel, null, 6);
                dialog.show();
                return;
            default:
                Fragment fragment = (DashboardFragment) obj;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                Context requireContext = fragment.requireActivity();
                requireContext.startActivity(new Intent(requireContext, MenuActivity.class));
                return;
        }
    }
}
