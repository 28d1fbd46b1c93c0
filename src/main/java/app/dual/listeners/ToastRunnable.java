/*
 * Shows a long toast with a fixed message on the given activity when run.
 */
package app.dual.listeners;

import android.widget.Toast;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class ToastRunnable implements Runnable {
    public final DualWaActivity activity;
    public final String message;

    public ToastRunnable(DualWaActivity dualWaActivity, String message) {
        this.activity = dualWaActivity;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // As a Runnable, this can be posted to run later, for example on the main thread, where
        // Toast.makeText needs a Looper.
        DualWaActivity dualWaActivity = this.activity;
        // Shown as a long toast.
        Toast.makeText(dualWaActivity, this.message, Toast.LENGTH_LONG).show();
    }
}
