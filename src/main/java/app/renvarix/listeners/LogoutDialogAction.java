/*
 * A Task whose invoke shows a yes/no logout AlertDialog on the DualMsActivity. "Yes" hands off to
 * LogoutConfirmListener, and "No" only dismisses the dialog.
 */
package app.renvarix.listeners;

import android.app.AlertDialog;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;

import tasks.Task;

public final class LogoutDialogAction implements Task {

    public final DualMsActivity activity;

    public LogoutDialogAction(DualMsActivity activity) { this.activity = activity; }

    @Override
    public Object invoke() {
        DualMsActivity mainActivity = activity;
        new AlertDialog.Builder(mainActivity).setTitle("Do you want to log out?").setMessage("When logging out, you will need to scan the QR code again with your phone to connect Whatsapp Web.").setPositiveButton("Yes", new LogoutConfirmListener(mainActivity)).setNegativeButton("No", new DismissClickListener()).show();

        // There is no result to report, so callers get null and should not rely on the value.
        return null;
    }
}
