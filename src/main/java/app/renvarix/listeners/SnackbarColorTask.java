package app.renvarix.listeners;

import android.graphics.Color;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;

/**
 * Shows a snackbar over the activity's content view with its action text tinted #075E54.
 */
public final class SnackbarColorTask implements Runnable {

    public final DualMsActivity activity;
    public final String message;

    public SnackbarColorTask(DualMsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Snackbar snackbar = Snackbar.h(this.activity.findViewById(android.R.id.content), this.message);
        // Kind 0 makes the listener cast its target to Snackbar, so the snackbar itself is passed.
        snackbar.i(new SnackbarOrDialogClickListener(0, snackbar));
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(Color.parseColor("#075E54"));
        snackbar.j();
    }
}
