package app.dual.listeners;

import android.webkit.ValueCallback;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import text.TextFormat;
import app.logging.AppLog;

/**
 * Only logs the JavaScript result string for the avatar script. Nothing else reads it.
 */
public final class AvatarCallback implements ValueCallback {
    public AvatarCallback() {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        String[] strArr = DualWaActivity.mediaPermissions;
        AppLog.info(TextFormat.concat("avatar on received js value = ", str));
    }
}
