/*
 * A Task that shows a "reloading..." notice on the DualMsActivity, reloads its page and returns
 * null. ReloadOrDirectClickListener hands it to the reload confirmation dialog together with
 * LogoutDialogAction.
 */
package app.renvarix.listeners;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;

import tasks.Task;

public final class ReloadAction implements Task {

    public final DualMsActivity activity;

    public ReloadAction(DualMsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        DualMsActivity mainActivity = activity;

        mainActivity.showMessage("reloading...");
        mainActivity.reloadPage();

        return null;
    }
}
