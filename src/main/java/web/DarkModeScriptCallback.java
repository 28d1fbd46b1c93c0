/*
 * Ignores the script's own result and reads the stored night-mode flag each time it is called. It
 * then runs the matching helper in the same WebView.
 */
package web;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import prefs.PreferenceStore;

/**
 * Result of the script that defines the dark-mode helpers: once they exist, the stored night mode
 * (key_night_mode_enable) is applied to the page.
 */
public final class DarkModeScriptCallback implements ValueCallback<String> {
    public final WebView webView;

    public DarkModeScriptCallback(final WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(final String value) {
        // An absent key means dark mode is off.
        boolean nightModeEnabled = PreferenceStore.getInstance().getBoolean("key_night_mode_enable", false);
        // The helper functions must already be defined in the page, and the result of this call is
        // ignored.
        webView.evaluateJavascript(nightModeEnabled ? "enableDarkMode();" : "disableDarkMode();", null);
    }
}
