/*
 * A WebView subclass for hosting web chat pages. Its page client scrolls each finished page to the
 * top and, on one matched host, injects dark-mode toggle functions and applies the saved
 * night-mode setting. Its chrome client routes the page's camera and microphone requests and file
 * pickers to the hosting DualChatActivity. That activity is reached by casting
 * webViewActionCallback, so the callback must be set to that activity before the page asks for
 * anything; while it is null, those requests get no response from this code.
 */
package com.tools.auto.recover.deleted.messages.features.dual.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

import androidx.core.content.ContextCompat;

import app.logging.AppLog;

import prefs.PreferenceStore;

import text.TextFormat;

public class DualWebView extends WebView {
    /** Inverts the page's colours: the night mode of the Messenger and Telegram clients. */
    public static final String DARK_MODE_SCRIPT = "javascript:(function(){ try { document.documentElement.style.filter = 'invert(1) hue-rotate(180deg)'; } catch(err) { }})()";

    /**
     * Kept next to the registration so the same chrome client instance, and its filePathCallback,
     * stays reachable through this view.
     */
    public MyWebChromeClient myWebChromeClient;
    /**
     * Cast to DualChatActivity wherever it is used, so any other implementation would fail that
     * cast.
     */
    public WebViewActionCallback webViewActionCallback;

    public DualWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Declares no methods; it serves only as the field's type and is cast to the activity when
     * needed.
     */
    public interface WebViewActionCallback {
    }

    /**
     * Stores the client and registers it in one call, so the field matches the active client when
     * this setter is used.
     */
    public void setMyWebChromeClient(MyWebChromeClient myWebChromeClient) {
        this.myWebChromeClient = myWebChromeClient;
        setWebChromeClient(myWebChromeClient);
    }

    public void setWebViewActionCallback(WebViewActionCallback webViewActionCallback) {
        this.webViewActionCallback = webViewActionCallback;
    }

    /**
     * While blocked, the container keeps focus from the page, and so the soft keyboard, away and hides
     * any keyboard already shown; otherwise focus goes back to the page.
     */
    public static void applyKeyboardBlock(ViewGroup container, WebView webView, boolean blocked) {
        if (blocked) {
            // Blocking descendants alone leaves a view that already has focus in place, so focus
            // is cleared explicitly before the keyboard is hidden.
            container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            webView.clearFocus();
            InputMethodManager imm = (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
            }
        } else {
            // With FOCUS_AFTER_DESCENDANTS the container takes focus only when no child wants it,
            // so the page can hold focus again.
            container.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }

    public static final class DarkModeWebViewClient extends WebViewClient {
        public final DualWebView webView;

        public DarkModeWebViewClient(Context context, DualWebView webView) {
            this.webView = webView;
        }

        /**
         * Returning the default result lets the WebView load the link itself rather than handing
         * it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (webView != null) {
                // Runs after every finished load, including pages that get no script, so each page
                // opens at the top.
                webView.scrollTo(0, 0);
                // Inject dark-mode helpers into WhatsApp Web, then apply the saved night-mode setting
                if (url != null && url.contains("web.whatsapp.com")) {
                    // The script only declares the four functions. The callback runs after they
                    // exist, so the later enableDarkMode() or disableDarkMode() call can find
                    // them. Example: a body class "app" becomes "app dark" after enable, and
                    // disable filters out every "dark" token to give "app" again.
                    webView.evaluateJavascript("function toggleDarkMode() {\n" +
                            "    if(!isDarkModeEnabled()) {\n" +
                            "    \tenableDarkMode()\n" +
                            "    } else {\n" +
                            "    \tdisableDarkMode()\n" +
                            "    }\n" +
                            "}\n" +
                            "function isDarkModeEnabled() {\n" +
                            "\tvar classes = document.body.getAttribute('class').split(' ');\n" +
                            "    return classes.indexOf('dark') > -1;\n" +
                            "}\n" +
                            "function enableDarkMode() {\n" +
                            "\tdocument.body.setAttribute(\n" +
                            "\t\t'class', \n" +
                            "\t\tdocument.body.getAttribute('class')\n" +
                            "\t\t\t.split(' ')\n" +
                            "\t\t\t.concat('dark')\n" +
                            "\t\t\t.join(' ')\n" +
                            "\t)\n" +
                            "}\n" +
                            "function disableDarkMode() {\n" +
                            "\tdocument.body.setAttribute(\n" +
                            "\t\t'class', \n" +
                            "\t\tdocument.body.getAttribute('class')\n" +
                            "\t\t\t.split(' ')\n" +
                            "\t\t\t.filter(function(c) {\n" +
                            "            \treturn c !== \"dark\"\n" +
                            "        \t})\n" +
                            "\t\t\t.join(' ')\n" +
                            "\t)\n" +
                            "}", new ValueCallback<String>() {
                        @Override // android.webkit.ValueCallback
                        public void onReceiveValue(String value) {
                            // The logged value is the script's evaluation result, not the
                            // dark-mode state.
                            AppLog.debug(TextFormat.concat("on page load value = ", value));
                            // Read on each page finish, so a changed setting takes effect at the
                            // next load. A missing key counts as false and runs disableDarkMode.
                            boolean nightModeEnabled = PreferenceStore.getInstance().getBoolean("key_night_mode_enable", false);
                            DualWebView dualWebView = DarkModeWebViewClient.this.webView;
                            if (nightModeEnabled) {
                                dualWebView.evaluateJavascript("enableDarkMode();", null);
                            } else {
                                dualWebView.evaluateJavascript("disableDarkMode();", null);
                            }
                        }
                    });
                }
            }
        }
    }

    public static final class MyWebChromeClient extends WebChromeClient {
        public ValueCallback<Uri[]> filePathCallback;
        public final DualWebView webView;

        public MyWebChromeClient(DualWebView webView) {
            this.webView = webView;
        }

        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            // A null request is ignored entirely, so nothing is granted or denied.
            if (permissionRequest != null) {
                String[] resources = permissionRequest.getResources();
                // A request can be answered once, so the resources the app already holds are
                // granted together after the loop.
                java.util.List<String> granted = new java.util.ArrayList<>();
                if (resources != null) {
                    for (String resource : resources) {
                        if (resource != null) {
                            // A hash match alone never picks a branch; each branch also needs
                            // equals to pass, so only the two exact resource strings are handled.
                            // Other resources are skipped.
                            int hashCode = resource.hashCode();
                            DualWebView dualWebView = this.webView;
                            if (hashCode != -1660821873) {
                                if (hashCode == 968612586 && resource.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                                    WebViewActionCallback webViewActionCallback = dualWebView.webViewActionCallback;
                                    if (webViewActionCallback != null) {
                                        // Grants are based on the app's own runtime permission.
                                        // The page gets a resource only when the matching Android
                                        // permission is already held.
                                        DualChatActivity chatActivity = (DualChatActivity) webViewActionCallback;
                                        if (ContextCompat.checkSelfPermission(chatActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                            granted.add("android.webkit.resource.AUDIO_CAPTURE");
                                        } else {
                                            // The request is parked on the activity so it can be
                                            // granted once RECORD_AUDIO comes back; AUDIO_PERMISSION_CODE must
                                            // match the activity's result handling.
                                            chatActivity.pendingAudioRequest = permissionRequest;
                                            // The loop continues after this call, so another
                                            // resource in the same request can still be collected
                                            // in granted.
                                            chatActivity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, DualChatActivity.AUDIO_PERMISSION_CODE);
                                        }
                                    }
                                }
                            } else if (resource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                                // Mirrors the audio branch with the CAMERA permission and the
                                // activity's camera slot.
                                WebViewActionCallback webViewActionCallback2 = dualWebView.webViewActionCallback;
                                if (webViewActionCallback2 != null) {
                                    DualChatActivity chatActivity2 = (DualChatActivity) webViewActionCallback2;
                                    if (ContextCompat.checkSelfPermission(chatActivity2, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                        granted.add("android.webkit.resource.VIDEO_CAPTURE");
                                    } else {
                                        // Same pattern for the camera, using CAMERA_PERMISSION_CODE.
                                        chatActivity2.pendingCameraRequest = permissionRequest;
                                        chatActivity2.requestPermissions(new String[]{Manifest.permission.CAMERA}, DualChatActivity.CAMERA_PERMISSION_CODE);
                                    }
                                }
                            }
                        }
                    }
                }
                // When nothing was collected, the request is left open rather than denied, so a
                // parked request can still be answered by the activity.
                if (!granted.isEmpty()) {
                    // Only resources whose permission was held at check time are passed here.
                    // Resources waiting on a permission dialog are left out.
                    permissionRequest.grant(granted.toArray(new String[0]));
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Without a callback or params there is no way to build or return a result, so the
            // default handling decides.
            if (valueCallback == null || fileChooserParams == null) {
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
            }
            // WebView expects this callback to receive exactly one value, null if cancelled,
            // before it will open another chooser; the result for FILE_CHOOSER_REQUEST_CODE must deliver it.
            this.filePathCallback = valueCallback;
            WebViewActionCallback webViewActionCallback = this.webView.webViewActionCallback;
            if (webViewActionCallback != null) {
                DualChatActivity chatActivity = (DualChatActivity) webViewActionCallback;
                // The intent comes from the page's own chooser parameters, so accept types and
                // multi-select follow the page's request.
                chatActivity.startActivityForResult(fileChooserParams.createIntent(), DualChatActivity.FILE_CHOOSER_REQUEST_CODE);
            }
            // Returning true tells the WebView that this code now owns the callback and will
            // deliver its value.
            return true;
        }
    }
}
