/*
 * Describes a status file by reading its name, modified time and MIME type once, at construction.
 * isVideo follows from the MIME type, and the content URI is built only when source is first read.
 */
package model

import android.net.Uri
import androidx.core.content.FileProvider
import android.webkit.MimeTypeMap
import util.AppContext
import java.io.File

/**
 * A status found through the File API (below API 30).
 */
class MediaFile(val file: File) {
    val name: String = file.name
    val modifiedDate: Long = file.lastModified()
    /**
     * Lower-cased before the lookup, so "A.JPG" is looked up as "jpg". An unknown extension falls
     * back to application/octet-stream, which is not a video.
     */
    val mimeType: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        ?: "application/octet-stream"
    val isVideo: Boolean = mimeType.startsWith("video")

    /** A content URI through the app's file provider, so that other apps may read the file. */
    val source: Uri by lazy {
        // Throws if the file lies outside the paths the provider with this authority is set up to
        // share.
        FileProvider.getUriForFile(AppContext.get(), "com.tools.auto.recover.deleted.messages.provider", file)
    }
}
