/*
 * Maps each document URI onto a file under root and serves it. query builds rows for the file
 * itself or, for a children URI, for each entry of that folder. getType names a type from the
 * extension, and openFile opens the mapped file in the given mode. Writes are refused: insert
 * returns null, and delete and update report zero rows. root is lateinit, so it must be set before
 * any call.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File

/**
 * The host's part on API 30+: the system's external-storage documents provider, over a temporary
 * folder that stands for shared storage. It answers the document and children queries and the
 * reads that DocumentFile makes on a granted tree; document ids are "primary:" plus the path
 * under [root].
 */
class FolderDocumentsProvider : ContentProvider() {

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
        lateinit var root: File
    }

    override fun onCreate(): Boolean = true

    /**
     * The id "primary:Android/media/x" maps to root/Android/media/x; an id without the prefix is
     * used as is.
     */
    private fun fileOf(uri: Uri): File = File(root, DocumentsContract.getDocumentId(uri).removePrefix("primary:"))

    /**
     * Only .mp4 and .jpg get media types; any other file is a generic binary stream, and folders
     * get the directory type.
     */
    private fun mimeOf(file: File): String = when {
        file.isDirectory -> Document.MIME_TYPE_DIR
        file.name.endsWith(".mp4") -> "video/mp4"
        file.name.endsWith(".jpg") -> "image/jpeg"
        else -> "application/octet-stream"
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS)
        val cursor = MatrixCursor(columns)
        val file = fileOf(uri)
        // A children query lists the folder's entries, none if it is not a folder. Any other query
        // gives the file's own row, or no row when the file does not exist.
        val files = if (uri.lastPathSegment == "children") file.listFiles().orEmpty().toList()
                    else listOf(file).filter { it.exists() }
        for (f in files) {
            cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, "primary:" + f.relativeTo(root).path)
                .add(Document.COLUMN_DISPLAY_NAME, f.name)
                .add(Document.COLUMN_MIME_TYPE, mimeOf(f))
                .add(Document.COLUMN_LAST_MODIFIED, f.lastModified())
                .add(Document.COLUMN_SIZE, f.length())
                .add(Document.COLUMN_FLAGS, 0)
        }
        return cursor
    }

    override fun getType(uri: Uri): String = mimeOf(fileOf(uri))

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode))

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
