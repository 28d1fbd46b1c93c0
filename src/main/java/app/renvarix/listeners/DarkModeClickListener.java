/*
 * Kind 0 flips the "darkMode" boolean in a DualMsActivity's preferences, logs the new value and
 * recreates the activity. Any other kind dismisses a RightDialogFragment, and the target's runtime
 * type must match the kind.
 */
package app.renvarix.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;

import app.ui.dialog.RightDialogFragment;
import app.logging.AppLog;

public final class DarkModeClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DarkModeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DualMsActivity activity = (DualMsActivity) target;
                // A missing key reads as false, so the first click stores true.
                boolean isDarkMode = activity.prefs.getBoolean("darkMode", false);
                // apply() writes to disk in the background, but the in-memory preferences already
                // hold the new value before recreate() runs.
                activity.prefs.edit().putBoolean("darkMode", !isDarkMode).apply();
                AppLog.debug("Dark Mode Enabled: " + !isDarkMode);
                activity.recreate();
                return;

            default:
                RightDialogFragment dialogFragment = (RightDialogFragment) target;
                dialogFragment.dismiss();
        }
    }
}
