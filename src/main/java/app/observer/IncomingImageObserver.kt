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

/**
 * Watches one fixed folder under the storage root. The path is built once and handed to the base
 * class at construction, so it does not follow later storage changes.
 */
class IncomingImageObserver constructor(
    app: MyApp
) : BaseFileObserver(app, "${MediaPathResolver.getSDCardPath()}${File.separator}WhatsApp Images") {

    /** Rows that share a display name are recorded in turn, so a later one finds the first's record. */
    private val backupDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * Copies every MediaStore image whose display name exactly matches the argument into the app's
     * external cache, then records it in the temp-media table. Several rows can share one name,
     * and all of them are copied to the same cache path, newest first. Throws
     * FileNotFoundException when a matched row's content cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    fun saveMatchingImages(modifiedDisplayName: String) {
        // Define the columns to retrieve from the MediaStore
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.MIME_TYPE
        )

        // Define the selection criteria (matching media files)
        val selection = "${MediaStore.Images.Media.DISPLAY_NAME} = ?"

        // Set the selection arguments to the modified display name
        val selectionArgs = arrayOf(modifiedDisplayName)

        // Define the sort order (descending date added)
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // Query the MediaStore
        app.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            AppLog.log("query result count = ${cursor.count}")

            // Indices are looked up once, outside the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a projected column is missing from the cursor.
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dateModifiedColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val displayNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
            val typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

            // Process and store the retrieved media files
            while (cursor.moveToNext()) {
                // Retrieve media properties

                val id = cursor.getLong(idColumn)
                // DATE_ADDED is stored in seconds, but Date expects milliseconds. For example,
                // 1_700_000_000 s becomes 1_700_000_000_000 ms.
                val dateModified = Date(
                    TimeUnit.SECONDS.toMillis(cursor.getLong(dateModifiedColumn))
                )
                val displayName = cursor.getString(displayNameColumn)
                val size = cursor.getLong(sizeColumn)
                val title = cursor.getString(titleColumn)
                val type = cursor.getString(typeColumn)


                // Construct the content URI for the image
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                // Log the media details
                AppLog.log("incoming id = $id, dateModified = $dateModified, displayName = $displayName, size = $size," +
                        " content uri = $contentUri, title = $title")

                // Check if the image is from WhatsApp backup - start

                val waImagesPath = MediaPathResolver.getSDCardPath() + File.separator + "WhatsApp Images"

                val isFromWAImages = (File(waImagesPath, displayName)).exists()
                if (isFromWAImages) {
                    AppLog.log("coming image is whatsapp images. save it")
                }

                // Check if the image is from WhatsApp backup - end

                app.contentResolver.openInputStream(contentUri)?.use { inputStream ->

                    val cacheFile = File(app.externalCacheDir, "cache_images" + File.separator + displayName)

                    // The copy is made on the calling thread before the database work is launched,
                    // so the cache path stored below is recorded only after this call returns.
                    FileCopier.copy(cacheFile, inputStream)

                    // The lookup and write run one at a time on the Default dispatcher in GlobalScope.
                    // They are not tied to any lifecycle and may finish after this method has returned.
                    GlobalScope.launch(backupDispatcher) {
                        val backupMedia = app.tempMediaDao().findByName(displayName)

                        // The display name is the only key. An existing row gets just its size
                        // refreshed, and its cache path, date and URI keep their first values.
                        if (backupMedia !== null) {
                            AppLog.log("update existing backup media")
                            backupMedia.length = size
                            app.tempMediaDao().update(backupMedia)
                        } else {
                            AppLog.log("insert new backup media")
                            // Images have no duration, so 0 is stored, and the kind is tagged
                            // "image".
                            val newBackupMedia = TempMedia(displayName, cacheFile.path, dateModified.time, size, 0, type, "image", contentUri.toString())
                            app.tempMediaDao().insert(newBackupMedia)
                        }

                    }
                }
            }
        }
    }

    override fun onEvent(event: Int, path: String?) {
        when (event) {
            // A file renamed or moved into the folder is handled by a task posted to the main
            // looper 1000 ms later, not on the observer's own event thread.
            FileObserver.MOVED_TO -> {
                if (path != null) {
                    AppLog.log("on move to backup image files...path = $path")
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(MoveBackupImagesTask(this, path), 1000)
                }
            }

            // Deletions trigger the recovery check first and the cache check second. Every other
            // event type, and any event with a null path, is ignored.
            FileObserver.DELETE -> {
                if (path != null) {
                    AppLog.log("on delete backup image files...path = $path")
                    checkNotifyUserRecover(path)
                    checkCleanMediaCache()
                }
            }
        }
    }
}
