/*
 * Watches image changes in the media store and, on insert or update notifications, re-queries
 * recently added image rows, copies those owned by one fixed package into the external cache's
 * cache_images folder and records them through backupMediaDao. onChange decodes the notification's
 * bit flags and routes deletes to checkNotifyUserRecover and inserts or updates to queryNewImages.
 * It then calls checkCleanMediaCache whenever a uri is given. The query and the copy run on the
 * observer's own thread, while the database write is launched in GlobalScope and can finish after
 * queryNewImages returns.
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
 * Passes its arguments straight to BaseMediaObserver; application is later cast to MyApp to reach
 * backupMediaDao, so the database step needs it to be that type.
 */
class AudioMediaObserver(
    context: Context,
    application: Application?,
    handler: Handler
) : BaseMediaObserver(context, application, handler) {

    /**
     * Reads image rows added at or after getCutoffSeconds, newest first, from the uri that
     * changed. For each row owned by the matching package, it copies the bytes and saves or
     * updates a record. A FileNotFoundException from openInputStream leaves this loop, so later
     * rows in the same cursor are not processed.
     */
    @Throws(FileNotFoundException::class, ParseException::class)
    fun queryNewAudios(uri: Uri, flags: Int) {
        // Gọi ContentProvider để lấy âm thanh mới nhất
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.OWNER_PACKAGE_NAME,
            MediaStore.Audio.Media.IS_PENDING,
            MediaStore.Audio.Media.MIME_TYPE
        )
        // The cutoff is bound to the ? placeholder rather than spliced into the SQL text, and it
        // is compared against DATE_ADDED, which is in seconds.
        val cutoffSeconds = getCutoffSeconds()

        // Điều kiện lọc dữ liệu
        val selection = "${MediaStore.Audio.Media.DATE_ADDED} >= ?"
        val selectionArgs = arrayOf(cutoffSeconds.toString())
        val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED} DESC"

        // A null cursor means nothing is done; use closes the cursor even when a row throws.
        context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, which
            // ends the query and is caught in onChange.
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
            val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            val ownerPackageColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.OWNER_PACKAGE_NAME)
            val isPendingColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_PENDING)
            val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val dateSeconds = cursor.getLong(dateColumn)
                // DATE_ADDED counts seconds, so a value of 90 becomes 90000 ms here;
                // dateModified.time later stores those milliseconds in the record.
                val dateModifiedMillis = TimeUnit.SECONDS.toMillis(dateSeconds)
                val dateModified = Date(dateModifiedMillis)
                val name = cursor.getString(displayNameColumn)
                val size = cursor.getLong(sizeColumn)
                val duration = cursor.getLong(durationColumn)
                val ownerPackage = cursor.getString(ownerPackageColumn)
                val isPending = cursor.getInt(isPendingColumn)
                val mimeType = cursor.getString(mimeTypeColumn)
                // Tạo URI của âm thanh mới
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                // Every row in the window is logged, including ones the owner check below skips.
                AppLog.info("id = $id, dateModified = $dateModified, displayName = $name, size = $size, pk = $ownerPackage, mimeType = $mimeType, isPending = $isPending")
                // Only rows whose OWNER_PACKAGE_NAME equals this exact string are backed up; a
                // null owner or any other package is skipped.
                if (ownerPackage == "com.whatsapp") {
                    // The uri opened here is built from the row id on the external images
                    // collection, not from the uri that was queried. A null stream skips the row,
                    // and use closes it after the copy.
                    context.contentResolver.openInputStream(contentUri)?.use { inputStream ->

                        val copiedFile = File(
                            context.externalCacheDir,
                            "cache_audios${File.separator}$name"
                        )
                        // The target path comes from DISPLAY_NAME, so two rows with the same name
                        // map to the same cache file.
                        copiedFile.copy(inputStream)

                        // The coroutine starts only after the copy has run, so copiedFile.path
                        // points at copied data. It may still be running after this method
                        // returns.
                        GlobalScope.launch {
                            val mediaDao =
                                (application as MyApp).backupMediaDao()
                            // Records are matched by display name only, not by media id.
                            val existing = mediaDao.findByName(name)

                            // Updating needs flags to equal NOTIFY_UPDATE exactly. Flags 8 with a
                            // match refreshes length and duration, while a combined 12 (insert
                            // plus update) or no match inserts a new record.
                            if (flags == ContentResolver.NOTIFY_UPDATE && existing != null) {
                                AppLog.info("update existing backup media audio length = $size, duration = $duration")
                                existing.length = size
                                existing.duration = duration
                                mediaDao.update(existing)
                            } else {
                                AppLog.info("insert new backup media audio duration = $duration")
                                mediaDao.insert(
                                    TempMedia(
                                        name,
                                        copiedFile.path,
                                        dateModified.time,
                                        size,
                                        duration,
                                        mimeType,
                                        "audio",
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
     * The framework calls this for each change on the registered uri, on the handler given to the
     * base class. A null uri does nothing beyond the base call and the log.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?, flags: Int) {
        super.onChange(selfChange, uri, flags)

        // NOTIFY_DELETE, NOTIFY_INSERT and NOTIFY_UPDATE are single bits (16, 4 and 8), so each
        // masked value is either that constant or 0. For flags 20, delete is 16 and insert is 4.
        val delete = flags and ContentResolver.NOTIFY_DELETE
        val insert = flags and ContentResolver.NOTIFY_INSERT
        val update = flags and ContentResolver.NOTIFY_UPDATE

        AppLog.info("observer uri changes self = $selfChange, uri = $uri, flag = $flags, delete = $delete, update = $update, insert = $insert")
        uri?.let {
            // The delete bit takes priority, so flags 20 calls checkNotifyUserRecover and skips
            // the re-query.
            if (delete == ContentResolver.NOTIFY_DELETE) {
                checkNotifyUserRecover(it)
            } else if (insert == ContentResolver.NOTIFY_INSERT || update == ContentResolver.NOTIFY_UPDATE) {
                // Any exception from the query or copy is printed and swallowed, so
                // checkCleanMediaCache still runs and the observer keeps receiving changes.
                try {
                    queryNewAudios(uri, flags)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            checkCleanMediaCache()
        }
    }
}
