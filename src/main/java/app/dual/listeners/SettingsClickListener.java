/*
 * Handles a click in one of two ways, chosen by the kind number. Kind 0 flips the stored dark-mode
 * preference on a DualWaActivity and recreates the activity to apply it. Any other kind calls
 * proceed on a PermissionsSimpleActivity.
 */
package app.dual.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import app.media2.HomeActivity;
import app.logging.AppLog;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 means the owner is a DualWaActivity, and every other value a PermissionsSimpleActivity. A
     * mismatched owner throws ClassCastException.
     */
    public final int kind;
    public final HomeActivity owner;

    public SettingsClickListener(HomeActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DualWaActivity dualWaActivity = (DualWaActivity) this.owner;
                SharedPreferences sharedPreferences = dualWaActivity.sharedPreferences;
                // If the key is missing, false is read, so the first click stores true.
                boolean darkMode = sharedPreferences.getBoolean("darkMode", false);
                // If the stored value is false, this writes true and logs "Dark Mode Enabled:
                // true". The next click writes false.
                dualWaActivity.sharedPreferences.edit().putBoolean("darkMode", !darkMode).apply();
                AppLog.debug("Dark Mode Enabled: " + (!darkMode));
                // apply updates the in-memory preferences at once, so the recreated activity
                // already reads the new value.
                dualWaActivity.recreate();
                return;
            default:
                PermissionsSimpleActivity permissionsSimpleActivity = (PermissionsSimpleActivity) this.owner;
                permissionsSimpleActivity.proceed();
                return;
        }
    }
}
