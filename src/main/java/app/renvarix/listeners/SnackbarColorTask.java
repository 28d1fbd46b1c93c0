/*
 * It shows the message in an indefinite snackbar on the activity's content root. The snackbar's OK
 * action uses SnackbarOrDialogClickListener kind 0, so tapping it dismisses the bar. The action
 * text is recoloured before the snackbar is shown.
 */
package app.renvarix.listeners;

import android.graphics.Color;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;

public final class SnackbarColorTask implements Runnable {

    public final DualMsActivity activity;
    public final String message;

    public SnackbarColorTask(DualMsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // Because of LENGTH_INDEFINITE, the snackbar stays until the action or code dismisses it.
        Snackbar snackbar = Snackbar.make(this.activity.findViewById(android.R.id.content), this.message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.action_ok, new SnackbarOrDialogClickListener(0, snackbar));
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.parseColor("#075E54"));
        snackbar.show();
    }
}
