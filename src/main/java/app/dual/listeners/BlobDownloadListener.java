/*
 * Handles WebView downloads. It turns the URL into a script and loads that script into the
 * activity's WebView.
 */
package app.dual.listeners;

import android.webkit.DownloadListener;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

public final class BlobDownloadListener implements DownloadListener {
    public final DualWaActivity activity;

    public BlobDownloadListener(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DualWaActivity dualWaActivity = this.activity;
        // The URL is stored on the activity while the download script is built and queued.
        dualWaActivity.fileUrlToDownload = url;
        if (url != null) {
            // buildBlobDownloadScript turns the URL into script text. Loading it with loadUrl runs
            // that script inside the current page.
            dualWaActivity.webView.loadUrl(BlobDownloader.buildBlobDownloadScript(url));
        }
        // fileUrlToDownload holds the URL only during this call and always ends null. A null URL
        // loads nothing.
        dualWaActivity.fileUrlToDownload = null;
    }
}
