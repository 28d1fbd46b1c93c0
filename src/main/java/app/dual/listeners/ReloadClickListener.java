/*
 * Opens the reload confirmation dialog when the view is clicked.
 */
package app.dual.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import app.incognito.ReloadConfirmDialog;

public final class ReloadClickListener implements View.OnClickListener {
    public final DualWaActivity activity;

    public ReloadClickListener(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DualWaActivity dualWaActivity = this.activity;
        // The dialog receives two actions: a logout task that shows the logout confirmation, and a
        // reload task that reloads home. Which one runs depends on the dialog's choice.
        ReloadConfirmDialog reloadConfirmDialog = new ReloadConfirmDialog(new LogoutDialogTask(dualWaActivity), new ReloadTask(dualWaActivity));
        reloadConfirmDialog.show(dualWaActivity.getSupportFragmentManager(), "ReloadConfirmationDialog");
    }
}
