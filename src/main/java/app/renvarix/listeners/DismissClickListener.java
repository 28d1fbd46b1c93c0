/*
 * It closes whatever dialog it is attached to, ignoring which button was pressed.
 */
package app.renvarix.listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
