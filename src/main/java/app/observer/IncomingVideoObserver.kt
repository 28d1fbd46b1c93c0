/*
 * Watches a fixed folder under the SD-card path and keeps a cached copy and a temp-media record
 * for videos that MediaStore lists under a given display name. saveMatchingVideos queries
 * MediaStore newest first and copies each matching row into the external cache on the calling
 * thread. It then starts a background coroutine per row that updates or inserts a record keyed by
 * display name. onEvent reacts to folder changes: a move-in schedules MoveBackupVideosTask on the
 * main thread after a second, and a delete runs the base observer's recovery-notice and
 * cache-cleanup checks.
 */
package app.observer

import android.content.ContentUris
import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import app.logging.AppLog
import app.model.TempMedia
import app.storage2.MediaPathResolver
import app.util.FileCopier
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.io.File
import java.io.FileNotFoundException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import observer.BaseFileObserver
import tasks.MoveBackupVideosTask

class IncomingVideoObserver constructor(
    app: MyApp
) : BaseFileObserver(app, "${MediaPathResolver.getSDCardPath()}${File.separator}WhatsApp Video") {

    /**
     * A null cursor means nothing is copied or recorded. Every row matches the display name
     * exactly, so all rows map to the same cache path under cache_videos.
     */
    @Throws(FileNotFoundException::class)
    fun saveMatchingVideos(modifiedDisplayName: String) {
        // Define the columns to retrieve from the MediaStore
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.MIME_TYPE
        )

        // Define the selection criteria (matching media files)
        val selection = "${MediaStore.Video.Media.DISPLAY_NAME} = ?"

        // Set the selection arguments to the modified display name
        val selectionArgs = arrayOf(modifiedDisplayName)

        // Define the sort order (descending date added)
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

        // Query the MediaStore
        app.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            AppLog.log("query result count = ${cursor.count}")

            // getColumnIndexOrThrow throws IllegalArgumentException for a column that is not in
            // the projection; all seven columns read here are requested above.
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val dateModifiedColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
            val displayNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
            val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)

            // Process and store the retrieved media files
            while (cursor.moveToNext()) {
                // Retrieve media properties

                val id = cursor.getLong(idColumn)
                // DATE_ADDED is stored in seconds, so it is scaled to milliseconds for Date; for
                // example 1700000000 becomes 1700000000000.
                val dateModified = Date(
                    TimeUnit.SECONDS.toMillis(cursor.getLong(dateModifiedColumn))
                )
                val displayName = cursor.getString(displayNameColumn)
                val size = cursor.getLong(sizeColumn)
                val duration = cursor.getLong(durationColumn)
                val title = cursor.getString(titleColumn)
                val mimeType = cursor.getString(mimeTypeColumn)

                // Construct the content URI for the video
                val videoUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                // Log the media details
                AppLog.log("incoming id = $id, dateModified = $dateModified, displayName = $displayName, size = $size, duration = $duration, content uri = $videoUri, title = $title")

                val waImagesPath = MediaPathResolver.getSDCardPath() + File.separator + "WhatsApp Images"

                val isFromWAImages = (File(waImagesPath, displayName)).exists()
                if (isFromWAImages) {
                    AppLog.log("coming image is whatsapp images. save it")
                }

                // If openInputStream returns null, the row is skipped with no copy and no record.
                app.contentResolver.openInputStream(videoUri)?.use { inputStream ->

                    val cacheFile = File(app.externalCacheDir, "cache_videos" + File.separator + displayName)

                    // The copy finishes before the coroutine is launched, so the record points at
                    // a file that was already written.
                    FileCopier.copy(cacheFile, inputStream)

                    // One coroutine per row runs on the shared Default pool with no ordering
                    // between them, and each may finish after this method returns.
                    GlobalScope.launch(Dispatchers.Default) {
                        val backupMedia = app.tempMediaDao().findByName(displayName)

                        // An existing record keeps its stored path, date, MIME type and URI; only
                        // length and duration are refreshed.
                        if (backupMedia !== null) {
                            AppLog.log("update existing backup media")
                            backupMedia.length = size
                            backupMedia.duration = duration
                            app.tempMediaDao().update(backupMedia)
                        } else {
                            AppLog.log("insert new backup media")
                            // The record holds the cache path, the date in milliseconds, size,
                            // duration, MIME type, a "video" tag and the content URI as a string.
                            val newBackupMedia = TempMedia(displayName, cacheFile.path, dateModified.time, size, duration, mimeType, "video", videoUri.toString())
                            app.tempMediaDao().insert(newBackupMedia)
                        }

                    }
                }
            }
        }
    }


    /**
     * FileObserver passes a path relative to the watched folder; any other event is ignored.
     */
    override fun onEvent(event: Int, path: String?) {
        when (event) {
            FileObserver.MOVED_TO -> {

                if (path != null) {
                    AppLog.log("on move to backup video files...path = $path")
                    val handler = Handler(Looper.getMainLooper())
                    // The task runs on the main looper one second after the event, and it receives
                    // this observer so it can call back into it.
                    handler.postDelayed(MoveBackupVideosTask(this, 2, path), 1000)
                }
            }

            FileObserver.DELETE -> {
                if (path != null) {
                    AppLog.log("on delete backup video files...path = $path")
                    // A delete first checks whether to notify the user, then checks the media
                    // cache.
                    checkNotifyUserRecover(path)
                    checkCleanMediaCache()
                }
            }
        }
    }
}
