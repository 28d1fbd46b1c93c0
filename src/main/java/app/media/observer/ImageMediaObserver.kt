/*
 * Watches image changes in the media store and, on insert or update notifications, re-queries
 * recently added image rows, copies those owned by one fixed package into the external cache's
 * cache_images folder and records them through backupMediaDao. onChange routes deletes to
 * checkNotifyUserRecover and inserts or updates to queryNewImages. It then calls
 * checkCleanMediaCache whenever a uri is given. Records for images carry a duration of 0 and the
 * type "image". The database write runs in a GlobalScope coroutine after the file copy.
 */
package app.media.observer

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import app.logging.AppLog
import app.model.TempMedia
import app.observer2.BaseMediaObserver
import app.utils.copy
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.io.File
import java.io.FileNotFoundException
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Passes its arguments straight to BaseMediaObserver; application must be a MyApp for the cast
 * that reaches backupMediaDao.
 */
class ImageMediaObserver(
    context: Context,
    application: Application?,
    handler: Handler
) : BaseMediaObserver(context, application, handler) {

    /**
     * Reads image rows added at or after getCutoffSeconds, newest first, from the changed uri,
     * then backs up rows from the matching package. A FileNotFoundException from openInputStream
     * leaves the loop and propagates to onChange's catch.
     */
    @Throws(FileNotFoundException::class, ParseException::class)
    fun queryNewImages(uri: Uri, flags: Int) {
        // Gọi ContentProvider để lấy ảnh mới nhất
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.OWNER_PACKAGE_NAME,
            MediaStore.Images.Media.IS_PENDING,
            MediaStore.Images.Media.MIME_TYPE
        )
        val cutoffSeconds = getCutoffSeconds()

        // Điều kiện lọc dữ liệu
        val selection = "${MediaStore.Images.Media.DATE_ADDED} >= ?"
        // The cutoff is bound to the ? placeholder and compared against DATE_ADDED, which the
        // media store keeps in seconds.
        val selectionArgs = arrayOf(cutoffSeconds.toString())
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // A null cursor means nothing is done; use closes the cursor even if a row throws.
        context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException, which
            // onChange catches.
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val ownerPackageColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.OWNER_PACKAGE_NAME)
            val isPendingColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.IS_PENDING)
            val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val dateSeconds = cursor.getLong(dateColumn)
                // Seconds become milliseconds, so a DATE_ADDED of 90 gives 90000, the value later
                // stored through dateModified.time.
                val dateModifiedMillis = TimeUnit.SECONDS.toMillis(dateSeconds)
                val dateModified = Date(dateModifiedMillis)
                val name = cursor.getString(displayNameColumn)
                val size = cursor.getLong(sizeColumn)
                val ownerPackage = cursor.getString(ownerPackageColumn)
                val isPending = cursor.getInt(isPendingColumn)
                val mimeType = cursor.getString(mimeTypeColumn)
                // Tạo URI của ảnh mới
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                // Every row in the window is logged, even those skipped by the owner check.
                AppLog.info("id = $id, dateModified = $dateModified, displayName = $name, size = $size, pk = $ownerPackage, mimeType = $mimeType, isPending = $isPending")
                // Only an exact match on OWNER_PACKAGE_NAME is backed up; null or other owners are
                // skipped.
                if (ownerPackage == "com.whatsapp") {
                    // The stream comes from the row id on the external images collection. A null
                    // stream skips the row, and use closes it afterwards.
                    context.contentResolver.openInputStream(contentUri)?.use { inputStream ->

                        val copiedFile = File(
                            context.externalCacheDir,
                            "cache_images${File.separator}$name"
                        )
                        // A display name with ".." could resolve outside cache_images, as in the
                        // video observer; such rows are skipped rather than copied.
                        val cacheFolder = File(context.externalCacheDir, "cache_images")
                        // return@use leaves only this row's block, so the loop moves on to the
                        // next row with nothing copied or recorded.
                        if (!isInsideFolder(cacheFolder, copiedFile)) return@use
                        copiedFile.copy(inputStream)

                        // The coroutine is launched after the copy, so copiedFile.path already
                        // holds data. The write may complete after queryNewImages returns.
                        GlobalScope.launch {
                            val mediaDao =
                                (application as MyApp).backupMediaDao()
                            // Records are looked up by display name alone, so rows sharing a name
                            // share one record.
                            val existing = mediaDao.findByName(name)

                            // Flags must equal NOTIFY_UPDATE exactly. With flags 8 and a match,
                            // only length is refreshed; with flags 12 or no match, a new record
                            // with duration 0 is inserted.
                            if (flags == ContentResolver.NOTIFY_UPDATE && existing != null) {
                                AppLog.info("update existing backup media")
                                existing.length = size
                                mediaDao.update(existing)
                            } else {
                                AppLog.info("insert new backup media")
                                mediaDao.insert(
                                    TempMedia(
                                        name,
                                        copiedFile.path,
                                        dateModified.time,
                                        size,
                                        0,
                                        mimeType,
                                        "image",
                                        contentUri.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            }
            cursor.close()
        }
    }

    /**
     * The framework calls this for each change on the registered uri, on the base class's handler.
     * A null uri does nothing beyond the base call and the log.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?, flags: Int) {
        super.onChange(selfChange, uri, flags)

        // Each mask yields its constant or 0, because the delete, insert and update flags are the
        // single bits 16, 4 and 8. Flags 12 gives insert 4 and update 8.
        val delete = flags and ContentResolver.NOTIFY_DELETE
        val insert = flags and ContentResolver.NOTIFY_INSERT
        val update = flags and ContentResolver.NOTIFY_UPDATE

        AppLog.info("observer uri changes self = $selfChange, uri = $uri, flag = $flags, delete = $delete, update = $update, insert = $insert")
        uri?.let {
            // The delete bit takes priority over insert and update, so a combined notification
            // never triggers a re-query.
            if (delete == ContentResolver.NOTIFY_DELETE) {
                checkNotifyUserRecover(it)
            } else if (insert == ContentResolver.NOTIFY_INSERT || update == ContentResolver.NOTIFY_UPDATE) {
                // Exceptions from the query or copy are printed and swallowed, so
                // checkCleanMediaCache still runs and the observer stays registered.
                try {
                    queryNewImages(uri, flags)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            checkCleanMediaCache()
        }
    }
}
