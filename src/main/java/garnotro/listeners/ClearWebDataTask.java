/*
 * Kotlin no-argument callback that wipes a web view's stored data for the host picked by mode and
 * returns null. Mode 0 clears a DualChatActivity's history, cache, page localStorage, all
 * WebStorage data and cookies itself. Other modes delegate to WaWebActivity.clearWebData.
 */
package garnotro.listeners;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

import ads.BannerActivity;

import kotlin.jvm.functions.Function0;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

public final class ClearWebDataTask implements Function0 {
    public final int mode;
    public final BannerActivity host;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                var activity = (DualChatActivity)host;
                activity.webView.clearHistory();
                activity.webView.clearCache(true);
                // localStorage is cleared by script in the current page, and then
                // WebStorage.deleteAllData wipes storage for every origin.
                activity.webView.evaluateJavascript("localStorage.clear()", null);
                WebStorage.getInstance().deleteAllData();
                // Cookie removal runs asynchronously and reports to CookiesClearedCallback, and
                // flush then writes the cookie store to disk.
                CookieManager.getInstance().removeAllCookies(new CookiesClearedCallback(activity));
                CookieManager.getInstance().flush();
                break;
            }
            default: {
                ((WaWebActivity)host).clearWebData();
                break;
            }
        }
        return null;
    }

    public ClearWebDataTask(final BannerActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }
}
