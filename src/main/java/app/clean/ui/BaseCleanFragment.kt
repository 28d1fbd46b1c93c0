/*
 * openFile only forwards to openExternal from ExternalViewerFragment, so subclasses share one
 * launch path.
 */
package app.clean.ui

import android.net.Uri

/**
 * Base of the cleaner pages that open files by path: the file URI comes from ShareFragment's
 * FileProvider, and the file opens in another app.
 */
open class BaseCleanFragment : ExternalViewerFragment() {

    fun openFile(uri: Uri, mimeType: String) {
        openExternal(uri, mimeType)
    }
}
