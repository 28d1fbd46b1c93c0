/*
 * Saves files that a web page offers as downloads and relays the page's QR-code and login events.
 * buildBlobDownloadScript yields a javascript: URL that fetches the file inside the page and
 * passes it to getBase64FromBlobData as a base64 data URL. getBase64FromBlobData decodes the data
 * into the host's Downloads folder and reports the outcome in a toast. The event methods work only
 * when the object was built for DualWaActivity.
 */
package com.tools.auto.recover.deleted.messages.features.dual.web;

import android.app.Activity;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.analytics.LoginEventTask;
import app.analytics.QrCodeEventTask;

/**
 * The "Downloader" JavaScript interface of the web client. A download URL (blob: or same-origin)
 * is read inside the page by the script from buildBlobDownloadScript, which hands the data back as
 * a data URL; the file is saved to the app's Downloads folder. On DualWaActivity the page scripts
 * (test_q.js) also report the QR code and the login through it.
 */
public final class BlobDownloader {
    /** The dual web client, or null when another web screen hosts the downloads. */
    public final DualWaActivity activity;
    /**
     * Always set, by either constructor. It supplies the files folder and the toasts.
     */
    public final Activity host;

    /**
     * The dual screen fills both fields, which enables the QR-code and login callbacks.
     */
    public BlobDownloader(DualWaActivity activity) {
        this.activity = activity;
        this.host = activity;
    }

    /**
     * With any other activity, the QR-code and login callbacks do nothing.
     */
    public BlobDownloader(Activity host) {
        this.activity = null;
        this.host = host;
    }

    /**
     * Escaping single quotes keeps the URL inside the script's quoted string. Meant for loadUrl,
     * because of the javascript: prefix. A response status other than 200 ends silently, without
     * calling back or showing a message.
     */
    public static String buildBlobDownloadScript(String url) {
        return "javascript:(function(){ var xhr = new XMLHttpRequest();"
                + " xhr.open('GET', '" + url.replace("'", "\\'") + "', true);"
                + " xhr.responseType = 'blob';"
                + " xhr.onload = function() { if (this.status == 200) {"
                + " var reader = new FileReader();"
                + " reader.onloadend = function() { Downloader.getBase64FromBlobData(reader.result); };"
                + " reader.readAsDataURL(this.response); } };"
                + " xhr.send(); })()";
    }

    /** Saves a data URL ("data:MIME;base64,DATA") and returns the file, or null when it is not one. */
    @JavascriptInterface
    public File getBase64FromBlobData(String dataUrl) {
        // A null input or one without a comma gives -1 and fails the check below.
        int comma = dataUrl == null ? -1 : dataUrl.indexOf(',');
        if (comma < 0 || !dataUrl.startsWith("data:") || !dataUrl.substring(0, comma).endsWith(";base64")) {
            showMessage("Download failed");
            return null;
        }
        // Example: for "data:image/png;base64,AAAA" the comma is at index 21, so the MIME type is
        // the text from 5 to 14, "image/png", and the extension is "png".
        String mime = dataUrl.substring(5, comma - ";base64".length());
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = host.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The name is unique per millisecond. An unknown MIME type saves the file with no
        // extension.
        File file = new File(dir, "download_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A malformed base64 payload throws, and the catch below reports the failure.
            out.write(Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Download failed");
            return null;
        }
        showMessage("Saved to " + file.getPath());
        return file;
    }

    @JavascriptInterface
    public void onQrCodeShown() {
        if (activity != null) {
            // Runs only when built with DualWaActivity; the task runs on that activity's UI
            // thread.
            activity.runOnUiThread(new QrCodeEventTask(this));
        }
    }

    @JavascriptInterface
    public void onLoginSuccess() {
        if (activity != null) {
            activity.runOnUiThread(new LoginEventTask(this));
        }
    }

    private void showMessage(String msg) {
        // JavaScript interface methods are not called on the main thread, so the toast is posted
        // to the UI thread.
        host.runOnUiThread(() -> Toast.makeText(host, msg, Toast.LENGTH_LONG).show());
    }
}
