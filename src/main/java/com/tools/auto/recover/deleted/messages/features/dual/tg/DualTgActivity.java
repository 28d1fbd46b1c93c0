/*
 * Hosts a second web messenger session behind an intro panel. onCreate configures the WebView, its
 * link filter, its dark-mode injection and its camera and microphone grants, and then wires the
 * buttons. The buttons work through shared click listeners that call back into launchDual and
 * setKeyboardBlocked. The activity, its WebView clients and those listeners share the preferences
 * object and the view fields. A saved "launched" flag brings the client back after recreation
 * without reloading it.
 */
package com.tools.auto.recover.deleted.messages.features.dual.tg;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;

import java.util.Arrays;

import ads.BannerActivity;
import app.ui.click.ActivityClickListener;
import app.ui.click.OptionClickListener;
import app.ui.click.SendClickListener;
import app.ui.click.ToggleDialogClickListener;

/**
 * The Telegram web client for a second account. It opens on an intro panel; launchDual shows and
 * loads the client. Settings live in the preferences file "dual_tg": darkMode (applied on each
 * page) and keyboardBlocked. Hosts outside HOSTS open in another app; the
 * page's camera and microphone need the permissions in CALL_PERMISSIONS.
 */
public final class DualTgActivity extends BannerActivity {
    /**
     * Loaded only by launchDual(true); a restored session never loads it again.
     */
    public static final String HOME_URL = "https://web.telegram.org/";
    /**
     * Compared with the whole host. A subdomain not listed here, or a URI with no host, counts as
     * outside and is handed to another app.
     */
    public static final String[] HOSTS = {"web.telegram.org", "telegram.org"};
    /**
     * Serves both as the list checked before granting and as the array passed to the runtime
     * permission request, with request code 1.
     */
    public static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public SharedPreferences prefs;
    public WebView webView;
    public ViewGroup webContainer;
    public View introPanel;
    public View keyboardButton;
    public boolean keyboardBlocked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_tg);
        prefs = getSharedPreferences("dual_tg", Context.MODE_PRIVATE);
        // Read once here. The page-finished callback below keeps this value for the life of the
        // activity.
        final boolean darkMode = prefs.getBoolean("darkMode", false);
        webView = findViewById(R.id.web_view);
        webContainer = findViewById(R.id.web_container);
        introPanel = findViewById(R.id.intro_panel);
        keyboardButton = findViewById(R.id.btn_keyboard);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load a listed host itself. Every other link is
                // kept out of the WebView.
                Uri uri = request.getUrl();
                if (Arrays.asList(HOSTS).contains(uri.getHost())) {
                    return false;
                }
                // If no app can open the URI, the exception is caught and the link is dropped. The
                // method still returns true, so the WebView never loads it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished page, because a newly loaded document starts without the
                // script injected into the one before it.
                if (darkMode) {
                    view.loadUrl(DualWebView.DARK_MODE_SCRIPT);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // The page gets the camera and microphone once both permissions are granted;
                // until then it is refused and the permissions are asked for.
                for (String permission : CALL_PERMISSIONS) {
                    // One missing permission is enough to refuse the whole request. The denied
                    // request is not retried, so the page must ask again after the user answers
                    // the dialog.
                    if (ContextCompat.checkSelfPermission(DualTgActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DualTgActivity.this, CALL_PERMISSIONS, 1);
                        request.deny();
                        return;
                    }
                }
                // Grants exactly the resources the page listed in its request.
                request.grant(request.getResources());
            }
        });

        // The night-mode button's selected state mirrors the stored darkMode value.
        findViewById(R.id.btn_night_mode).setSelected(darkMode);
        findViewById(R.id.btn_night_mode).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.btn_guide).setOnClickListener(new OptionClickListener(1, this));
        keyboardButton.setOnClickListener(new ToggleDialogClickListener(1, this));
        findViewById(R.id.btn_launch).setOnClickListener(new SendClickListener(this, 1));
        findViewById(R.id.btn_reload).setOnClickListener(new app.ui2.ActivityClickListener(this, 1));

        // Must come after prefs and the views are assigned, because setKeyboardBlocked writes to
        // both. Storing the value it just read changes nothing.
        setKeyboardBlocked(prefs.getBoolean("keyboardBlocked", false));
        // The flag is true only if the client was visible when the state was saved.
        // launchDual(false) shows the restored page without loading HOME_URL over it and its back
        // history.
        if (savedInstanceState != null && savedInstanceState.getBoolean("launched")) {
            webView.restoreState(savedInstanceState);
            launchDual(false);
        }
    }

    /** Shows the web client in place of the intro; with load, its home page is loaded. */
    public void launchDual(boolean load) {
        // Showing the client is one-way here; nothing in this class brings the intro panel back.
        introPanel.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        if (load) {
            webView.loadUrl(HOME_URL);
        }
    }

    /** The keyboard block stops the page's focus, and so the soft keyboard; it is stored. */
    public void setKeyboardBlocked(boolean keyboardBlocked) {
        this.keyboardBlocked = keyboardBlocked;
        keyboardButton.setSelected(keyboardBlocked);
        // FOCUS_BLOCK_DESCENDANTS keeps every child of the container, the WebView included, from
        // taking focus. FOCUS_AFTER_DESCENDANTS restores normal focus.
        webContainer.setDescendantFocusability(keyboardBlocked ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
        if (keyboardBlocked) {
            // Blocking alone does not drop focus the page already holds, so it is cleared
            // explicitly to close an open keyboard.
            webView.clearFocus();
        }
        prefs.edit().putBoolean("keyboardBlocked", keyboardBlocked).apply();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses visibility as the "launched" marker that onCreate reads back.
        outState.putBoolean("launched", webView.getVisibility() == View.VISIBLE);
        webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // While the intro is showing, back leaves the screen even if the hidden WebView has
        // history.
        if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
