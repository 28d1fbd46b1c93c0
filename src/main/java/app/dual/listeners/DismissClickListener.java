package app.dual.listeners;

import android.content.DialogInterface;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

/**
 * No button of the logout prompt. It only closes the dialog and changes no state.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String[] strArr = DualWaActivity.mediaPermissions;
        dialogInterface.dismiss();
    }
}
