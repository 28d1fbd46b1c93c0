package com.tools.auto.recover.deleted.messages.features.dual;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import ads.BannerActivity;
import databinding.ActivityDualChatBinding;
import garnotro.listeners.ActivityActionClickListener;
import garnotro.listeners.DarkModeClickListener;
import garnotro.listeners.HideOverlayClickListener;
import garnotro.listeners.HowDeviceClickListener;
import garnotro.listeners.KeyboardBlockClickListener;
import garnotro.listeners.KeyboardTouchListener;
import garnotro.listeners.ReloadClickListener;
import garnotro.listeners.ShowOverlayClickListener;
import prefs.PreferenceStore;

/**
 * The web client in a DualWebView: its chrome client asks this activity for the microphone (200),
 * the camera (100) and the file chooser (4321); DarkModeWebViewClient applies the stored night mode
 * on each page. Keyboard block and night mode are stored in key_block_keyboard and
 * key_night_mode_enable; the overlay hides the page until it is tapped.
 */
public final class DualChatActivity extends BannerActivity implements DualWebView.WebViewActionCallback {
    public static final String HOME_URL = "https://web.whatsapp.com/";
    public static final int FILE_CHOOSER_REQUEST_CODE = 4321;
    public static final int AUDIO_PERMISSION_CODE = 200;
    public static final int CAMERA_PERMISSION_CODE = 100;

    public ActivityDualChatBinding binding;
    public DualWebView webView;
    public float lastTouchX;
    public long lastTouchTime;
    public PermissionRequest pendingAudioRequest;
    public PermissionRequest pendingCameraRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDualChatBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUserAgentString(DualWaActivity.DESKTOP_USER_AGENT);
        webView.setWebViewClient(new DualWebView.DarkModeWebViewClient(this, webView));
        webView.setMyWebChromeClient(new DualWebView.MyWebChromeClient(webView));
        webView.setWebViewActionCallback(this);
        webView.setOnTouchListener(new KeyboardTouchListener(this, 0));

        binding.exitButton.setOnClickListener(new ActivityActionClickListener(this, 0));
        binding.guideButton.setOnClickListener(new HowDeviceClickListener(this, 0));
        binding.blockKeyboardButton.setOnClickListener(new KeyboardBlockClickListener(this, 0));
        binding.nightModeButton.setOnClickListener(new DarkModeClickListener(this));
        binding.overlayButton.setOnClickListener(new ShowOverlayClickListener(this));
        binding.overlayView.setOnClickListener(new HideOverlayClickListener(this));
        binding.reloadButton.setOnClickListener(new ReloadClickListener(this, 0));

        binding.nightModeButton.setSelected(PreferenceStore.getInstance().getBoolean("key_night_mode_enable", false));
        binding.blockKeyboardButton.setSelected(PreferenceStore.getInstance().getBoolean("key_block_keyboard", false));
        applyKeyboardBlock();
        if (savedInstanceState == null) {
            loadHome();
        } else {
            webView.restoreState(savedInstanceState);
        }
    }

    public void loadHome() {
        webView.loadUrl(HOME_URL);
    }

    /** Blocks the page's focus, and so the soft keyboard, while the keyboard button is selected. */
    public void applyKeyboardBlock() {
        DualWebView.applyKeyboardBlock(binding.webContainer, webView, binding.blockKeyboardButton.isSelected());
    }

    public void setOverlayVisible(boolean visible) {
        binding.overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DualWebView.MyWebChromeClient chromeClient = webView.myWebChromeClient;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && chromeClient != null && chromeClient.filePathCallback != null) {
            // A cancelled pick delivers null, so the page's file input ends with no file.
            Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
            chromeClient.filePathCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
            chromeClient.filePathCallback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == AUDIO_PERMISSION_CODE && pendingAudioRequest != null) {
            settle(pendingAudioRequest, PermissionRequest.RESOURCE_AUDIO_CAPTURE, granted);
            pendingAudioRequest = null;
        } else if (requestCode == CAMERA_PERMISSION_CODE && pendingCameraRequest != null) {
            settle(pendingCameraRequest, PermissionRequest.RESOURCE_VIDEO_CAPTURE, granted);
            pendingCameraRequest = null;
        }
    }

    private static void settle(PermissionRequest request, String resource, boolean granted) {
        if (granted) {
            request.grant(new String[]{resource});
        } else {
            request.deny();
        }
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

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }
}
