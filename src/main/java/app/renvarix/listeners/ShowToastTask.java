/*
 * A Runnable that shows its message as a long toast in the given DualMsActivity, which makes it
 * suitable for posting to the UI thread.
 */
package app.renvarix.listeners;

import android.widget.Toast;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;

public final class ShowToastTask implements Runnable {

    public final DualMsActivity activity;
    public final String message;

    public ShowToastTask(DualMsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        DualMsActivity mainActivity = activity;
        Toast.makeText(mainActivity, this.message, Toast.LENGTH_LONG).show();
    }
}
