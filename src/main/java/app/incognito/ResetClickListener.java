package app.incognito;

import android.content.DialogInterface;

import gj.l_2;

/**
 * Runs the dialog's onReset task on a press; AlertDialog dismisses itself after any button.
 */
public final class ResetClickListener implements DialogInterface.OnClickListener {
    public final ReloadConfirmDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReloadConfirmDialog reloadConfirmDialog = dialog;
        l_2.f(reloadConfirmDialog, "this$0");
        reloadConfirmDialog.onReset.c();
    }

    public ResetClickListener(ReloadConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
