/*
 * Hosts the WhatsApp Web client in a WebView on a banner-ad screen, loaded with a desktop Chrome
 * user agent, with toolbar buttons for help, app installs, keyboard blocking, night mode,
 * fullscreen, refresh, incognito, tools and reset. onCreate wires the views and listeners, then
 * configures the WebView with a chrome client and a web client. The chrome client handles file
 * choosing and media permission prompts; the web client restyles pages and injects asset scripts
 * as each page loads. A media prompt waits in pendingPermissionRequest until
 * onRequestPermissionsResult grants or denies it, and a file chooser callback waits in
 * fileActivityCallback until onActivityResult answers it. Night mode and keyboard state persist in
 * the "dual_wa" shared preferences and are applied again on resume and on page events.
 */
package com.tools.auto.recover.deleted.messages.features.dual.wa;

import analytics.EventParams;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.room.UserLocale;

import com.flurry.android.FlurryAgent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import app.dual.listeners.AvatarCallback;
import app.dual.listeners.BlobDownloadListener;
import app.dual.listeners.IncognitoModeTask;
import app.dual.listeners.ReloadClickListener;
import app.incognito.IncognitoDialog;
import app.ui.listeners2.MenuClickListener;
import app.dual.listeners.ReceiveTimeCallback;
import app.dual.listeners.ToastRunnable;

import ads.BannerActivity;
import ads2.AdManager;
import app.logging.AppLog;

import prefs.PreferenceStore;

/**
 * State is kept in public fields, and the activity itself is handed to the download, incognito,
 * reload, menu and callback listener objects created in onCreate.
 */
public class DualWaActivity extends BannerActivity {

    /**
     * onRequestPermissionsResult switches on these request codes, so each must stay distinct;
     * FILE_ATTACH_REQUEST_CODE is matched only in onActivityResult.
     */
    private final static int MICROPHONE_PERMISSION_CODE = 202;
    private final static int CAMERA_PERMISSION_CODE = 201;
    private final static int CAMERA_AND_MICROPHONE_PERMISSION_CODE = 203;
    /**
     * Its result branch runs the blob download script for fileUrlToDownload; no prompt with this
     * code is started in this class.
     */
    private final static int WRITE_STORAGE_PERMISSION_CODE = 204;
    private final static int FILE_ATTACH_REQUEST_CODE = 200;
    /**
     * Camera and microphone are asked for together when the page wants video and both are still
     * denied.
     */
    public final static String[] PERMISSIONS_OF_VIDEO_CALL = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /** The desktop Chrome user agent that the web clients load with. */
    public final static String DESKTOP_USER_AGENT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36";
    /**
     * Built once, when the class is loaded: the web client host, a fixed escaped path segment,
     * then the device language code, so an English locale ends the URL with "/en". A later change
     * of locale does not update it while the process lives.
     */
    public final static String waWebUrl = "https://web.whatsapp.com/"+"\uD83C\uDF10/"+ Locale.getDefault().getLanguage();

    /** The permissions of a web call, read by the listeners of this screen. */
    public static final String[] mediaPermissions = PERMISSIONS_OF_VIDEO_CALL;

    /**
     * Lets the anonymous WebView clients reach the activity, because inside them `this` means the
     * client object.
     */
    public final DualWaActivity activity = this;
    /** When the QR script was last evaluated (ReceiveTimeCallback); QrCodeEventTask measures from it. */
    public long lastTimestamp = 0;
    public WebView webView;
    public View btnKeyboard;
    public View btnFullscreenClose;
    public View appBar;
    public View btnIncognito;
    public ViewGroup root;
    /**
     * Mirrors the "darkMode" preference and is read on every page start, commit and finish.
     */
    public boolean nightMode;
    /**
     * Overwritten in onResume from the "keyboardEnabled" preference, which defaults to true, so
     * its initial value only lasts until the first resume.
     */
    public boolean keyboardEnabled = false;
    /**
     * Not persisted, so each new activity starts with incognito off; while true, onPageStarted
     * injects the hook scripts.
     */
    public boolean isIncognitoActivate = false;
    /**
     * Consumed and reset to null by the storage permission result.
     */
    public String fileUrlToDownload = null;
    /**
     * Set by onShowFileChooser and answered once in onActivityResult.
     */
    public ValueCallback<Uri[]> fileActivityCallback;
    /**
     * A page media request parked while the system permission dialog is open;
     * onRequestPermissionsResult clears it after every result.
     */
    public PermissionRequest pendingPermissionRequest;
    public SharedPreferences sharedPreferences;
    /**
     * Time of the last back press that only showed the warning toast; used for the double-press
     * window.
     */
    public long exitTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_wa);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Sends an analytics event with the user's country and language on every creation of this
        // screen.
        Map params = EventParams.logAndCreate("global flu ev = " + "page_whats_web", new Object[0]);
        params.put("key_country", UserLocale.getUserCurrentCountry());
        params.put("key_lang", UserLocale.getUserLang());
        FlurryAgent.logEvent("page_whats_web", params);

        sharedPreferences = getSharedPreferences("dual_wa", Context.MODE_PRIVATE);
        // Night mode is read before the views are set up so the moon button shows the stored
        // state.
        nightMode = sharedPreferences.getBoolean("darkMode", false);


        root = findViewById(R.id.root_view);
        // The action bar, and on phones the toolbar, are shown only while the help dialog is open;
        // "Got it" hides them again. Any exception in this handler is swallowed.
        findViewById(R.id.btn_menu_help).setOnClickListener(v -> {
            try {
                getSupportActionBar().show();
                if (!getResources().getBoolean(R.bool.isTablet))
                    findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                String message =
                    "<h3>Welcome to Dual WhatsApp!</h3><p> ★ If you are using two accounts on the same device to logging in, WhatsApp may require further action. You can only use WhatsApp on one of them, the second time you may need to verify through your phone number (OTP) or scan QR code on your computer.</p><p> ★ You can use screen capture to rec record and share WhatsApp chat now!</p> <p> ★ Disable drawing over apps permissions if you need to take a screenshot outside WhatsApp.</p> <p> ★ WhatsApp Web syncs come from your phone, make sure that your phone is connected to the internet, that it does not have any problems with your service, and that the WhatsApp app is not closed.</p><p> ★ In Dual whatsapp mode, you cannot join/ make audio or video call with WhatsApp main</p>";
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Dual Whatsapp Mode").setMessage(Html.fromHtml(message)).setPositiveButton("Got it", (dialog1, id) -> {
                    dialog1.cancel();
                    if (!getResources().getBoolean(R.bool.isTablet))
                        findViewById(R.id.toolbar).setVisibility(View.GONE);
                    getSupportActionBar().hide();

                }).create();

                dialog.show();
            }catch (Exception e){
            }

        });
        // Logs an analytics event and opens a popup menu; each of the three items passes its own
        // key to InstallAppLib. Any other item does nothing, yet still returns true, so the click
        // counts as handled.
        findViewById(R.id.btn_menu_more).setOnClickListener(v -> {
            try {
                Map params1 = EventParams.logAndCreate("global flu ev = " + "cui_action_btn_wab", new Object[0]);
                params1.put("key_country", UserLocale.getUserCurrentCountry());
                params1.put("key_lang", UserLocale.getUserLang());
                FlurryAgent.logEvent("cui_action_btn_wab", params1);

                PopupMenu popup = new PopupMenu(this, v);
                popup.getMenuInflater().inflate(R.menu.menu_more_app_wab, popup.getMenu());

                popup.setOnMenuItemClickListener(item -> {

                    if (item.getItemId() == R.id.btn_my_whatsapp) {
                        InstallAppLib.init(DualWaActivity.this).install("a11y_wab");
                    } else if (item.getItemId() == R.id.btn_wa_for_tablet) {
                        InstallAppLib.init(DualWaActivity.this).install("a11y_wast");

                    } else if (item.getItemId() == R.id.btn_login_mypage) {

                        InstallAppLib.init(DualWaActivity.this).install("a11y_wamp");
                    }
                    return true;
                });

                popup.show();
            }catch (Exception e){
            }
        });

        btnKeyboard = findViewById(R.id.btn_menu_keyboard);
        btnKeyboard.setOnClickListener(v -> setKeyboardEnabled(!keyboardEnabled));

        final View moon_view = findViewById(R.id.btn_menu_night_mode);
        moon_view.setSelected(nightMode);
        // Flips and persists night mode and restyles the current page at once; pages loaded later
        // are restyled by the web client hooks.
        moon_view.setOnClickListener(v -> {
            nightMode = !nightMode;
            moon_view.setSelected(nightMode);
            sharedPreferences.edit().putBoolean("darkMode", nightMode).apply();
            if (nightMode) applyDarkMode(webView);
            else applyLightMode(webView);
        });

        appBar = findViewById(R.id.toolbar);

        // Fullscreen is only offered on tablets; phones only get a message.
        findViewById(R.id.btn_menu_full_screen).setOnClickListener(v -> {
            if (getResources().getBoolean(R.bool.isTablet)) {
                setFullScreen(true);
                showMessage("Fullscreen enabled.");
            } else
                showMessage("Decrease screen size.");


        });

        // Steps back through web history first; with no history it behaves like the system back
        // key, including the double-press rule.
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                onBackPressed();
            }
        });

        btnFullscreenClose = findViewById(R.id.btn_full_screen_close);
        btnFullscreenClose.setOnClickListener(v -> {
            setFullScreen(false);
            showMessage("Fullscreen disabled.");
        });

        // When incognito is on, clicking its button turns it off and restores the user agent, so
        // the refresh runs without the hook scripts; the second check stops the refresh if
        // incognito is still on afterwards.
        findViewById(R.id.btn_menu_refresh).setOnClickListener(v -> {
            if (webView != null) {
                try {
                    if (isIncognitoActivate)
                        findViewById(R.id.btn_menu_incognito).performClick();
                    if (isIncognitoActivate)
                        return;
                    // On the web client host the page reloads in place; anywhere else the view is
                    // blanked and the client loaded fresh. A null URL or host throws, and the
                    // catch falls back to loadHome.
                    Uri uri = Uri.parse(webView.getUrl());
                    if (uri.getHost().equals("web.whatsapp.com")) {
                        webView.reload();
                    } else {
                        webView.loadDataWithBaseURL(null, "<html></html>", "text/html", "utf-8", null);
                        loadHome();
                    }
                } catch (Exception ex) {

                    loadHome();
                }
            } else {
                loadHome();
            }
        });

        btnIncognito = findViewById(R.id.btn_menu_incognito);
        btnIncognito.setSelected(isIncognitoActivate);
        btnIncognito.setOnClickListener(v -> {
            // Turning incognito on is behind the reward dialog: once its ad is watched,
            // IncognitoModeTask turns it on and reloads the page with the hook scripts.
            if (!isIncognitoActivate) {
                IncognitoDialog incognitoDialog = new IncognitoDialog();
                incognitoDialog.onDismiss = new IncognitoModeTask(this);
                incognitoDialog.show(getSupportFragmentManager(), "incognito_dialog");
                return;
            }
            isIncognitoActivate = !isIncognitoActivate;
            v.setSelected(isIncognitoActivate);
            AppLog.info("click anon");
            AppLog.info("anon mode: " + isIncognitoActivate);
            // The desktop Chrome user agent is set again; the next load runs without the hook scripts.
            webView.getSettings().setUserAgentString(
                DESKTOP_USER_AGENT);
        });

        // The tools menu (MoreMenuController) and the reload or log-out confirmation.
        findViewById(R.id.btn_menu_tools).setOnClickListener(new MenuClickListener(1, this));
        findViewById(R.id.btn_menu_reset).setOnClickListener(new ReloadClickListener(this));

        webView = findViewById(R.id.webView);
        // Downloads go through BlobDownloadListener, and page scripts can call the BlobDownloader
        // object under the name "Downloader".
        webView.setDownloadListener(new BlobDownloadListener(this));
        webView.addJavascriptInterface(new BlobDownloader(this), "Downloader");

        // JavaScript, DOM storage and the database are needed by the web client; LOAD_NO_CACHE
        // makes every load go to the network.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        // Content and file access stay on, but scripts on file URLs get neither file nor universal
        // access.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // With multiple windows on, a page's window.open reaches onCreateWindow below.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setNeedInitialFocus(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setFocusableInTouchMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Only shows a toast and returns true without sending resultMsg, so no second
                // WebView is attached for the new window.
                Toast.makeText(getApplicationContext(), "OnCreateWindow", Toast.LENGTH_LONG).show();
                return true;
            }

            // handle file chooser
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Without a callback or parameters the default chooser behaviour is used.
                if (filePathCallback == null || fileChooserParams == null) {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                // Keeps the callback so onActivityResult can hand the picked file back, then opens
                // the chooser the page described.
                fileActivityCallback = filePathCallback;
                startActivityForResult(fileChooserParams.createIntent(), FILE_ATTACH_REQUEST_CODE);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // webview requested permissions for media stream
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Only the web client host may use media; requests from any other origin, or with
                // no origin, are denied.
                Uri origin = request.getOrigin();
                if (origin == null || !"web.whatsapp.com".equals(origin.getHost())) {
                    request.deny();
                    return;
                }
                // The branch is chosen by the first requested resource only. For video the missing
                // OS permissions are asked for: with the camera granted and the microphone denied,
                // only RECORD_AUDIO is asked with MICROPHONE_PERMISSION_CODE; with both granted
                // the request is granted at once.
                if (request.getResources()[0].equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) &&
                        (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED)) {
                        ActivityCompat.requestPermissions(activity, PERMISSIONS_OF_VIDEO_CALL, CAMERA_AND_MICROPHONE_PERMISSION_CODE);
                    } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(activity, new String[]{
                            Manifest.permission.CAMERA
                        }, CAMERA_PERMISSION_CODE);
                    } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(activity, new String[]{
                            Manifest.permission.RECORD_AUDIO
                        }, MICROPHONE_PERMISSION_CODE);
                    } else {
                        request.grant(request.getResources());
                        return;
                    }
                } else if (request.getResources()[0].equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        request.grant(request.getResources());
                        return;
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{
                            Manifest.permission.RECORD_AUDIO
                        }, MICROPHONE_PERMISSION_CODE);
                    }
                } else {
                    // default behavior: grant access to requested permissions
                    try{
                        // Any other resource is granted straight away; a failure is logged and the
                        // request is left as it is.
                        request.grant(request.getResources());
                    }catch (RuntimeException e){
                        AppLog.logger.log(Log.DEBUG, "Granting permissions failed", new Object[]{e});

                    }

                    return;
                }
                // Reached only after an OS prompt was started; the request waits here for
                // onRequestPermissionsResult.
                activity.pendingPermissionRequest = request;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to the app log, then to the default handling.
                AppLog.debug("WebView console message: " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // On every page start: tablet style, dark mode if set, the avatar script evaluated
                // and its getAvatarTask function called.
                super.onPageStarted(view, url, favicon);
                activity.injectTabletStyle(view);
                if (nightMode) activity.applyDarkMode(view);

                // readAsset returns null when the asset cannot be read, and that null is what is
                // evaluated.
                String avatarScript = activity.readAsset("test.js");
                webView.evaluateJavascript(avatarScript, new AvatarCallback());
                webView.loadUrl("javascript:getAvatarTask()");
                // The QR script runs only until the "key_first_show_qrcode_flag" preference is
                // true; ReceiveTimeCallback records the time into lastTimestamp.
                if (!PreferenceStore.getInstance().getBoolean("key_first_show_qrcode_flag", false)) {
                    String qrScript = activity.readAsset("test_q.js");
                    webView.evaluateJavascript(qrScript, new ReceiveTimeCallback(activity));
                    webView.loadUrl("javascript:getQR()");
                }
                // Incognito mode: inject the hook scripts from the assets
                if (isIncognitoActivate) {
                    AppLog.info("inject anonymous....");
                    activity.injectAssetScript("web_style/background.js");
                    activity.injectAssetScript("web_style/core_injection.js");
                    activity.injectAssetScript("web_style/core/ws_hook.js");
                    activity.injectAssetScript("web_style/core/ui.js");
                    activity.injectAssetScript("web_style/core/ui_class_names.js");
                    activity.injectAssetScript("web_style/core/injected_ui.js");
                    activity.injectAssetScript("web_style/core/utils.js");
                    activity.injectAssetScript("web_style/core/parsing/protobuf/WhisperTextProtocol.js");
                    activity.injectAssetScript("web_style/core/parsing/protobuf/WAProto.js");
                    activity.injectAssetScript("web_style/core/interception.js");
                    activity.injectAssetScript("web_style/core/multi_device.js");
                    activity.injectAssetScript("web_style/core/parsing/binary_reader.js");
                    activity.injectAssetScript("web_style/core/wa_packet.js");
                    activity.injectAssetScript("web_style/core/crypto.js");
                    activity.injectAssetScript("web_style/core/parsing/node_reader.js");
                    activity.injectAssetScript("web_style/core/parsing/binary_writer.js");
                    activity.injectAssetScript("web_style/core/parsing/node_writer.js");
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Style and dark mode are applied again at commit and at finish; each call to
                // injectTabletStyle appends another style element, so a page can end up with
                // several copies.
                activity.injectTabletStyle(view);
                if (nightMode) activity.applyDarkMode(view);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished page is scrolled to the top.
                view.scrollTo(0, 0);
                activity.injectTabletStyle(view);
                if (nightMode) activity.applyDarkMode(view);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load errors are only logged with their code and description; nothing is shown to
                // the user.
                String summary = String.format(
                    "Error: %s - %s",
                    error.getErrorCode(),
                    error.getDescription());
                AppLog.debug(summary);
            }

            @Override
            public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
                AppLog.debug("Unhandled key event: " + event.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                AppLog.debug(uri.toString());
                // An exact match on the public homepage is turned into a toast and a fresh client
                // load, and the navigation is cancelled.
                if (uri.toString().equals("https://www.whatsapp.com/")) {
                    activity.runOnUiThread(new ToastRunnable(activity, "WA Web has to be reloaded to keep the app running"));
                    loadHome();
                    return true;
                } else if ("web.whatsapp.com".equals(uri.getHost())) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {
                    // Any other link is handed to an external app with ACTION_VIEW; if none can
                    // open it the exception goes to Crashlytics. Either way true is returned, so
                    // such pages never load in the WebView.
                    Exception exception = null;
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        exception = e;
                    }

                    if (exception != null)
                        FirebaseCrashlytics.getInstance().recordException(
                            exception);

                    return true;
                }
            }
        });

        // Only a fresh start loads the client; on recreation onRestoreInstanceState brings back
        // the saved WebView state instead.
        if (savedInstanceState == null) {
            loadHome();
        } else {
            AppLog.debug("savedInstanceState is present");
        }
        // The user agent is set once more after loading; loadHome has already set the same value.
        webView.getSettings().setUserAgentString(DESKTOP_USER_AGENT);
    }

    @Override
    public final void onBackPressed() {
        // A second press within 1100 ms opens the dashboard and shows the "enter" ad. Example: a
        // press at 0 ms shows the toast; another at 800 ms opens the dashboard, while one at 1500
        // ms shows the toast again and resets exitTime. This activity is not finished here.
        if (System.currentTimeMillis() - exitTime < 1100) {
            Intent intent = new Intent(this, DashboardActivity.class);
            this.startActivity(intent);
            AdManager.getInstance().showAd(this, "enter", null);

        } else {
            runOnUiThread(new ToastRunnable(this, "Click back again to close"));
            exitTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView history and page state are saved with the activity so a recreated screen can
        // restore them.
        webView.saveState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        String message;
        switch (requestCode) {
            case CAMERA_AND_MICROPHONE_PERMISSION_CODE:
                // The combined prompt needs two results, both granted, before the parked page
                // request is granted; otherwise the page is denied and told why.
                if (permissions.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                    } catch (RuntimeException ex) {
                        AppLog.error("Granting permissions failed", ex);

                    }
                } else {
                    message = "Permission not granted, can't use video.";
                    showMessage(message);
                    pendingPermissionRequest.deny();
                }
                break;
            case CAMERA_PERMISSION_CODE:
            case MICROPHONE_PERMISSION_CODE:
                // One result decides: granted passes the parked resources on, denied tells the
                // user whether the camera or the microphone was refused.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                    } catch (RuntimeException ex) {
                        AppLog.error("Granting permissions failed", ex);
                    }
                } else {
                    message = "Permission not granted, can't use " +
                        (requestCode == CAMERA_PERMISSION_CODE ? "camera" : "microphone");
                    showMessage(message);
                    pendingPermissionRequest.deny();
                }
                break;
            case WRITE_STORAGE_PERMISSION_CODE:
                // Once storage is granted, the blob download script for the saved URL is run in
                // the page.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (fileUrlToDownload != null) webView.loadUrl(
                        BlobDownloader.buildBlobDownloadScript(fileUrlToDownload)
                    );
                } else {
                    runOnUiThread(new ToastRunnable(this, "Permission not granted, can't download"));
                }
                // The saved URL is dropped whether or not the permission was granted.
                fileUrlToDownload = null;
                break;
            default:
                AppLog.debug(
                    "Got permission result with unknown request code " +
                        requestCode + " - " +
                        Arrays.asList(permissions).toString()
                );
        }

        // Cleared after every result, unknown codes included, so a request never stays parked past
        // one answer.
        pendingPermissionRequest = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the file chooser result is handled; everything else is logged.
        if (requestCode == FILE_ATTACH_REQUEST_CODE && fileActivityCallback != null) {
            if (resultCode == RESULT_CANCELED || intent.getData() == null) {
                // If canceled, give WebView a callback with null
                fileActivityCallback.onReceiveValue(null);
            } else {
                // Only a single file is returned, even when the page allowed several.
                fileActivityCallback.onReceiveValue(new Uri[]{intent.getData()});
            }
        } else {
            AppLog.debug(
                "Got activity result with unknown request code " +
                    requestCode + " - " +
                    intent.toString()
            );
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the WebView's timers and scripts that onPause stopped.
        webView.onResume();

        keyboardEnabled = sharedPreferences.getBoolean("keyboardEnabled", true);

        // The app bar preference defaults to true and is written back, so it exists after the
        // first resume.
        boolean appBarEnabled = sharedPreferences.getBoolean("appbarEnabled", true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (appBarEnabled) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
            sharedPreferences.edit().putBoolean("appbarEnabled", appBarEnabled).apply();
        }

        // Re-applies the keyboard state so the root's focus mode and the button match the stored
        // value.
        setKeyboardEnabled(keyboardEnabled);
        btnIncognito.setSelected(isIncognitoActivate);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the WebView while the activity is in the background.
        webView.onPause();
    }

    /** Runs after the switch-mode dialog stored a new mode: the web client starts again in it. */
    public final void proceed() {
        // Starts the web client again from the home URL.
        loadHome();
    }

    /** The text of an asset, or null when it cannot be read. */
    public final String readAsset(String asset) {
        // The "\Z" delimiter makes the whole stream one token; an empty asset makes next() throw,
        // and the catch returns null.
        try (Scanner scanner = new Scanner(getAssets().open(asset))) {
            return scanner.useDelimiter("\\Z").next();
        } catch (Exception exc) {
            exc.printStackTrace();
            return null;
        }
    }

    public final void loadHome() {
        // The desktop user agent is set before every load so the site serves its desktop client.
        webView.getSettings().setUserAgentString(DESKTOP_USER_AGENT);
        webView.loadUrl(waWebUrl);
    }

    public final void injectTabletStyle(WebView webView) {
        // Tablets keep the site's own layout; on phones a style element sets a flex basis of
        // 100vmin and visible overflow on the ".two" layout.
        if(getResources().getBoolean(R.bool.isTablet)){
            return;
        }

        webView.loadUrl(
            "javascript:(function(){ " +
                " try { " +
                "\tvar css = '.two > div:nth-child(4){flex: 1 0 100vmin;}.two{overflow:visible}', " +
                "   \thead = document.head || document.getElementsByTagName('head')[0], " +
                "   \tstyle = document.createElement('style');" +
                "\thead.appendChild(style);" +
                "\tstyle.type = 'text/css';" +
                "\tif (style.styleSheet){  " +
                "\t\tstyle.styleSheet.cssText = css;" +
                "\t} else {  " +
                "\t\tstyle.appendChild(document.createTextNode(css));" +
                "\t}" +
                "} catch(err) { }" +
                "})()");
    }

    // Reads a script from the assets and evaluates it in the web view
    public final void injectAssetScript(String asset) {
        // Reads the asset like readAsset. If reading fails, js stays null and is still passed to
        // evaluateJavascript; the outer catch logs any failure there.
        try {
            WebView view = webView;
            String js = null;
            try {
                Scanner scanner = new Scanner(getAssets().open(asset));
                js = scanner.useDelimiter("\\Z").next();
                scanner.close();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            view.evaluateJavascript(js, null);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Light mode paints the system bars white and teal and the action bar teal (on Lollipop and
     * later for the bars), then removes the "dark" class from the page body.
     */
    private void applyLightMode(WebView webView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.WHITE);
            getWindow().setStatusBarColor(Color.rgb(17, 146, 133));
        }

        try {
            ActionBar actionBar = getSupportActionBar();
            ColorDrawable colorDrawable
                = new ColorDrawable(Color.rgb(18, 140, 126));
            actionBar.setBackgroundDrawable(colorDrawable);
        } catch (NullPointerException npe) {

        }
        webView.loadUrl("javascript:(function(){ try { document.body.classList.remove('dark') } catch(err) { }})()");
    }

    /**
     * Dark mode paints both system bars and the action bar black and adds the "dark" class to the
     * page body; a missing action bar is skipped.
     */
    public final void applyDarkMode(WebView webView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
            getWindow().setStatusBarColor(Color.BLACK);
        }

        try {
            ActionBar actionBar = getSupportActionBar();
            ColorDrawable colorDrawable
                = new ColorDrawable(Color.BLACK);
            actionBar.setBackgroundDrawable(colorDrawable);
        } catch (NullPointerException npe) {

        }
        webView.loadUrl("javascript:(function(){ try {  document.body.classList.add('dark') } catch(err) { }})()");
    }

    /**
     * Keyboard blocking works through the root's descendant focusability. Enabling only changes it
     * when descendants are currently blocked; disabling blocks them, moves focus to the root view
     * and hides any open soft keyboard. The preference and the button are updated in every case.
     */
    public final void setKeyboardEnabled(boolean value) {
        keyboardEnabled = value;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        );
        if (value && root.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
            root.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            showMessage("Unblocking keyboard...");
        } else if (!value) {
            // Block keyboard setting focus on root view
            root.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            webView.getRootView().requestFocus();
            showMessage("Blocking keyboard...");
            View focused = activity.getCurrentFocus();
            if (focused != null) {
                imm.hideSoftInputFromWindow(
                    focused.getWindowToken(),
                    0
                );
            }
        }
        sharedPreferences.edit().putBoolean("keyboardEnabled", value).apply();
        btnKeyboard.setSelected(keyboardEnabled);
    }

    /**
     * Posts the toast to the UI thread, so it can be called from any thread.
     */
    public final void showMessage(String msg) {
        runOnUiThread(new ToastRunnable(this, msg));
    }

    /**
     * Fullscreen hides the toolbar and shows the close button; leaving it reverses both and clears
     * every system UI flag by setting 0.
     */
    public final void setFullScreen(boolean fullScreen) {
        View decorView = getWindow().getDecorView();
        if (fullScreen) {
            // Hide the status bar and toolbar
            appBar.setVisibility(View.GONE);
            btnFullscreenClose.setVisibility(View.VISIBLE);
            // Hides the status and navigation bars; IMMERSIVE keeps them hidden while the user
            // interacts with the page.
            int flags = View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
            AppLog.info("flag full = " + flags);
            decorView.setSystemUiVisibility(flags);

        } else {
            // Show the status bar and toolbar
            appBar.setVisibility(View.VISIBLE);
            btnFullscreenClose.setVisibility(View.GONE);
            decorView.setSystemUiVisibility(0);
        }
    }


}
