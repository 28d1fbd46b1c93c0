/*
 * Logs the string returned by a WebView script evaluation, prefixed with a fixed label.
 */
package app.dual.listeners;

import android.webkit.ValueCallback;

import text.TextFormat;
import app.logging.AppLog;

public final class AvatarCallback implements ValueCallback {
    public AvatarCallback() {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        // A non-String value throws ClassCastException here.
        String result = (String) value;
        AppLog.info(TextFormat.concat("avatar on received js value = ", result));
    }
}
