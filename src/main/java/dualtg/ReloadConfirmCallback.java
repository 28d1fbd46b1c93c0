/*
 * Runs the reset as a Function0. It wipes the page's localStorage through a script, then every
 * WebStorage origin and every cookie, and last calls launchDual(true) on the activity.
 */
package dualtg;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;

import kotlin.jvm.functions.Function0;

/**
 * Reset option of DualTgActivity's confirmation dialog: the page's storage, the web storage and the
 * cookies are cleared, and the client starts again from its login page. Always returns null.
 */
public final class ReloadConfirmCallback implements Function0 {
    public final DualTgActivity activity;

    public ReloadConfirmCallback(DualTgActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The script runs in whatever page the webView shows at that moment, so only that origin's
        // localStorage is cleared here, and its result is ignored.
        activity.webView.evaluateJavascript("localStorage.clear()", null);
        // Drops the stored data of every origin, not just the loaded one.
        WebStorage.getInstance().deleteAllData();
        // No completion callback is given, so nothing here reads whether any cookie was removed.
        CookieManager.getInstance().removeAllCookies(null);
        activity.launchDual(true);
        return null;
    }
}
