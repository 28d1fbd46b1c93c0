/*
 * Wraps each DocumentFile with its MIME type and video flag, both taken at construction.
 * toStatusDocuments filters a folder listing down to files and wraps each one.
 */
package model

import androidx.documentfile.provider.DocumentFile

/**
 * A status found through the media-folder grant (API 30 and later).
 */
class StatusDocument(
    val documentFile: DocumentFile,
    val mimeType: String? = documentFile.type,
    val isVideo: Boolean = mimeType?.startsWith("video") == true
) {
    /**
     * Read from the document on each access, and it may be null.
     */
    val name: String?
        get() = documentFile.name
}

/**
 * The statuses in a folder listing: files only, without the .nomedia marker.
 */
fun toStatusDocuments(files: Array<DocumentFile>): List<StatusDocument> =
    files.filter { it.isFile && it.name != ".nomedia" }.map { StatusDocument(it) }
