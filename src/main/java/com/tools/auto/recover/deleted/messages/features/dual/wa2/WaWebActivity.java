/*
 * Runs the web messenger in a WebView that presents itself as a desktop browser, with buttons for
 * the text tools, a keyboard block and a session reset. onCreate loads the home page only on a
 * fresh start and otherwise restores the saved WebView state. The stored keyboard-block flag is
 * copied into the button's selected state, and applyKeyboardBlock reads it back from there. The
 * click listeners call openTool (directly or through openPage and openFeature), applyKeyboardBlock
 * and clearWebData.
 */
package com.tools.auto.recover.deleted.messages.features.dual.wa2;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;
import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity;

import ads.BannerActivity;
import app.ui.action.ActionClickListener;
import databinding.ActivityWaWebBinding;
import garnotro.listeners.ActivityActionClickListener;
import garnotro.listeners.HowDeviceClickListener;
import garnotro.listeners.KeyboardTouchListener;
import garnotro.listeners.ReloadClickListener;
import prefs.PreferenceStore;
import ui.onboarding.DialogActionClickListener;
import ui.onboarding.OnboardingClickListener;
import ui.onboarding.PermissionClickListener;

/**
 * The web client with shortcuts to the text tools: blank text, names, stylish text and repeater.
 * The keyboard block is stored in key_block_keyboard; reset clears all web data after confirming.
 */
public final class WaWebActivity extends BannerActivity {
    public static final String HOME_URL = "https://web.whatsapp.com/";

    public ActivityWaWebBinding binding;
    public WebView webView;
    public float lastTouchX;
    public long lastTouchTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaWebBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The desktop user agent from DualWaActivity makes the site serve its desktop client
        // instead of a mobile page.
        settings.setUserAgentString(DualWaActivity.DESKTOP_USER_AGENT);
        // A plain WebViewClient keeps every link inside this WebView; unlike DualTgActivity, no
        // host filter sends links out.
        webView.setWebViewClient(new WebViewClient());
        webView.setOnTouchListener(new KeyboardTouchListener(this, 1));

        binding.exitButton.setOnClickListener(new DialogActionClickListener(1, this));
        binding.blockKeyboardButton.setOnClickListener(new HowDeviceClickListener(this, 1));
        binding.blankButton.setOnClickListener(new ActivityActionClickListener(this, 1));
        binding.nameGenButton.setOnClickListener(new ReloadClickListener(this, 1));
        binding.stylishButton.setOnClickListener(new OnboardingClickListener(1, this));
        binding.repeaterButton.setOnClickListener(new ActionClickListener(2, this));
        binding.resetButton.setOnClickListener(new PermissionClickListener(1, this));

        // Must run before applyKeyboardBlock, which takes its on/off value from this selected
        // state rather than from the store.
        binding.blockKeyboardButton.setSelected(PreferenceStore.getInstance().getBoolean("key_block_keyboard", false));
        applyKeyboardBlock();
        // Loading HOME_URL after restoring would replace the restored page and its back history,
        // so only one of the two runs.
        if (savedInstanceState == null) {
            webView.loadUrl(HOME_URL);
        } else {
            webView.restoreState(savedInstanceState);
        }
    }

    /** Blocks the page's focus, and so the soft keyboard, while the keyboard button is selected. */
    public void applyKeyboardBlock() {
        // The container and the WebView are passed together, so the block covers the container's
        // focus as well as the page's.
        DualWebView.applyKeyboardBlock(binding.webContainer, webView, binding.blockKeyboardButton.isSelected());
    }

    /** Logs out: history, cache, page storage and cookies go, then the login page loads again. */
    public void clearWebData() {
        // Clears only the back/forward list; the new entry from the reload below comes after it.
        webView.clearHistory();
        // Passing true also deletes the cache files on disk, not only the in-memory cache.
        webView.clearCache(true);
        // Runs against the page still loaded, before the reload below replaces it; the null
        // callback ignores the result.
        webView.evaluateJavascript("localStorage.clear()", null);
        WebStorage.getInstance().deleteAllData();
        // Both cookie calls run without waiting; flush writes the emptied cookie store to disk.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        // With the session data gone, the home page shows the login step again.
        webView.loadUrl(HOME_URL);
    }

    /**
     * Delegates to openTool.
     */
    public void openPage(String page) {
        openTool(page);
    }

    /**
     * Delegates to openTool.
     */
    public void openFeature(String feature) {
        openTool(feature);
    }

    /** Opens the text tool of that name ("blank", "name_gen", "stylish" or "repeater"). */
    public void openTool(String tool) {
        Class<?> target;
        // Matches the exact lowercase name. For example, "name_gen" starts NameGenActivity, while
        // "Name_Gen" matches no case.
        switch (tool) {
            case "blank":
                target = BlankTextActivity.class;
                break;
            case "name_gen":
                target = NameGenActivity.class;
                break;
            case "stylish":
                target = StylishActivity.class;
                break;
            case "repeater":
                target = RepeaterActivity.class;
                break;
            default:
                // Any other name starts nothing.
                return;
        }
        startActivity(new Intent(this, target));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate bring back the page and its history instead of reloading the home page.
        webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // Walks back through the page history first; the screen closes only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
