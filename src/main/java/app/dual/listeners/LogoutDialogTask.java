package app.dual.listeners;

import android.app.AlertDialog;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import kotlin.jvm.functions.Function0;

/**
 * Asks before logging out. Yes runs LogoutClickListener, which clears web storage, and No only
 * dismisses. Always returns null.
 */
public final class LogoutDialogTask implements Function0 {
    public final DualWaActivity activity;

    public LogoutDialogTask(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // kotlin.Function0
    public final Object invoke() {
        String[] strArr = DualWaActivity.mediaPermissions;
        DualWaActivity dualWaActivity = this.activity;
        new AlertDialog.Builder(dualWaActivity).setTitle("Do you want to log out?").setMessage("When logging out, you will need to scan the QR code again with your phone to connect Whatsapp Web.").setPositiveButton("Yes", new LogoutClickListener(dualWaActivity)).setNegativeButton("No", new DismissClickListener()).show();
        return null;
    }
}
