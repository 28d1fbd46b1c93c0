package app.dual.listeners;

import android.widget.Toast;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

/**
 * Runnable that shows the message as a toast on the activity, so it can be posted to the main
 * thread.
 */
public final class ToastRunnable implements Runnable {
    public final DualWaActivity activity;
    public final String message;

    public ToastRunnable(DualWaActivity dualWaActivity, String str) {
        this.activity = dualWaActivity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String[] strArr = DualWaActivity.mediaPermissions;
        DualWaActivity dualWaActivity = this.activity;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(dualWaActivity, this.message, 1).show();
    }
}
