/*
 * Positive button handler of ReloadConfirmDialog that runs that dialog's onReset callback, not
 * anything in ResetConfirmDialog.
 */
package app.incognito;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements DialogInterface.OnClickListener {
    public final ReloadConfirmDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReloadConfirmDialog reloadConfirmDialog = dialog;
        Intrinsics.checkNotNullParameter(reloadConfirmDialog, "this$0");
        // A null onReset would throw a NullPointerException here when the button is pressed.
        reloadConfirmDialog.onReset.invoke();
    }

    public ResetClickListener(ReloadConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
