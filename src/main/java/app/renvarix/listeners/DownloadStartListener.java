/*
 * When a DualMsActivity's WebView starts a download, the URL is first recorded on the activity. If
 * write-storage permission is already granted, a script built by BlobDownloader is loaded into
 * that WebView and the stored URL is cleared. Otherwise the permission is requested with code 204
 * and pendingDownloadUrl stays set on the activity.
 */
package app.renvarix.listeners;

import android.content.pm.PackageManager;
import android.webkit.DownloadListener;

import androidx.core.app.ActivityCompat;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

import androidx.core.content.ContextCompat;

public final class DownloadStartListener implements DownloadListener {

    public final DualMsActivity activity;

    public DownloadStartListener(DualMsActivity activity) { this.activity = activity; }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DualMsActivity mainActivity = activity;
        // The URL is stored before the permission check so that it remains on the activity when a
        // request has to be made instead.
        mainActivity.pendingDownloadUrl = url;
        DualMsActivity context = mainActivity.activityContext;

        boolean granted = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

        if (granted) {
            String pendingUrl = mainActivity.pendingDownloadUrl;
            if (pendingUrl != null) {
                mainActivity.webView.loadUrl(BlobDownloader.buildBlobDownloadScript(pendingUrl));
            }
            // It is cleared after use so the same URL is not handled again.
            mainActivity.pendingDownloadUrl = null;
            return;
        }
        // Code 204 identifies this request in the permission result; no download happens on this
        // path.
        ActivityCompat.requestPermissions(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 204);
    }
}
