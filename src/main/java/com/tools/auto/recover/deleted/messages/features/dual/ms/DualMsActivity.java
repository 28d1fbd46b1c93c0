package com.tools.auto.recover.deleted.messages.features.dual.ms;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

import ads.BannerActivity;
import app.renvarix.listeners.CleanOrCloseClickListener;
import app.renvarix.listeners.DarkModeClickListener;
import app.renvarix.listeners.DashboardOrMenuClickListener;
import app.renvarix.listeners.DownloadStartListener;
import app.renvarix.listeners.FinishOrStatusClickListener;
import app.renvarix.listeners.GuideOrDashboardClickListener;
import app.renvarix.listeners.QuotesOrWebClickListener;
import app.renvarix.listeners.ReloadOrDirectClickListener;
import app.renvarix.listeners.ShowToastTask;

/**
 * The Messenger web client. Its settings live in the preferences file "dual_ms": darkMode (applied
 * on each page) and desktopMode (the desktop or the phone user agent). The toolbar's extra buttons
 * show while it is expanded. Downloads wait for the storage permission (request 204).
 */
public final class DualMsActivity extends BannerActivity {
    public static final String HOME_URL = "https://www.messenger.com/";
    public static final int WRITE_STORAGE_PERMISSION_CODE = 204;

    public final DualMsActivity activityContext = this;
    public SharedPreferences prefs;
    public WebView webView;
    public View extraPanel;
    public View expandButton;
    public boolean expanded = false;
    public String pendingDownloadUrl = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_ms);
        prefs = getSharedPreferences("dual_ms", Context.MODE_PRIVATE);
        final boolean darkMode = prefs.getBoolean("darkMode", false);
        webView = findViewById(R.id.web_view);
        extraPanel = findViewById(R.id.extra_panel);
        expandButton = findViewById(R.id.btn_expand);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (darkMode) {
                    view.loadUrl(DualWebView.DARK_MODE_SCRIPT);
                }
            }
        });
        webView.setDownloadListener(new DownloadStartListener(this));
        webView.addJavascriptInterface(new BlobDownloader(this), "Downloader");

        findViewById(R.id.btn_exit).setOnClickListener(new FinishOrStatusClickListener(0, this));
        findViewById(R.id.btn_guide).setOnClickListener(new GuideOrDashboardClickListener(this, 0));
        expandButton.setOnClickListener(new DashboardOrMenuClickListener(0, this));
        View nightModeButton = findViewById(R.id.btn_night_mode);
        nightModeButton.setSelected(darkMode);
        nightModeButton.setOnClickListener(new DarkModeClickListener(0, this));
        findViewById(R.id.btn_desktop).setOnClickListener(new QuotesOrWebClickListener(0, this));
        findViewById(R.id.btn_mobile).setOnClickListener(new CleanOrCloseClickListener(0, this));
        findViewById(R.id.btn_reload).setOnClickListener(new ReloadOrDirectClickListener(0, this));

        setExpanded(false);
        applyUserAgent();
        if (savedInstanceState == null) {
            reloadPage();
        } else {
            webView.restoreState(savedInstanceState);
        }
    }

    /** Stores the desktop (true) or the phone (false) mode and loads the page again in it. */
    public void applyMode(boolean desktop) {
        prefs.edit().putBoolean("desktopMode", desktop).apply();
        applyUserAgent();
        reloadPage();
    }

    private void applyUserAgent() {
        boolean desktop = prefs.getBoolean("desktopMode", true);
        webView.getSettings().setUserAgentString(desktop ? DualWaActivity.DESKTOP_USER_AGENT : null);
        findViewById(R.id.btn_desktop).setSelected(desktop);
        findViewById(R.id.btn_mobile).setSelected(!desktop);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        extraPanel.setVisibility(expanded ? View.VISIBLE : View.GONE);
        expandButton.setSelected(expanded);
    }

    public void reloadPage() {
        webView.loadUrl(HOME_URL);
    }

    /** Can be called from any thread. */
    public void showMessage(String message) {
        runOnUiThread(new ShowToastTask(this, message));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != WRITE_STORAGE_PERMISSION_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingDownloadUrl != null) {
                webView.loadUrl(BlobDownloader.buildBlobDownloadScript(pendingDownloadUrl));
            }
        } else {
            showMessage("Permission not granted, can't download");
        }
        pendingDownloadUrl = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
