/*
 * Dialog button handler with an empty body, so pressing its button only closes the dialog.
 */
package app.incognito;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
