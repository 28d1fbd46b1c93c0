package app.media.observer

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import app.model.TempMedia
import app.observer2.BaseMediaObserver
import app.logging.AppLog
import app.util.FileCopier
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoMediaObserver(
    context: Context,
    application: Application?,
    handler: Handler
) : BaseMediaObserver(
    context,
    application,
    handler
) {

    /**
     * Reads recently added videos under the notified uri and copies each one owned by the matched
     * package into the external cache, then records it in the backup table.
     */
    private fun queryVideos(uri: Uri, flag: Int) {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.OWNER_PACKAGE_NAME,
            MediaStore.MediaColumns.IS_PENDING,
            MediaStore.MediaColumns.MIME_TYPE
        )
        // DATE_ADDED holds seconds, so the cutoff compared against it must be in seconds too.
        // Newest rows come first.
        val cutoffSeconds = getCutoffSeconds()
        val selection = "${MediaStore.MediaColumns.DATE_ADDED} >= ?"
        val selectionArgs = arrayOf(cutoffSeconds.toString())
        val resolver = context.contentResolver
        val cursor =
            resolver.query(uri, projection, selection, selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC")

        cursor?.use {
            val idColumnIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dateModifiedIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            val displayNameIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val sizeColumnIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val durationIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val pkIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.OWNER_PACKAGE_NAME)
            val isPendingIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.IS_PENDING)
            val mimeTypeIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
            while (it.moveToNext()) {
                val id = it.getLong(idColumnIndex)
                val dateModified = it.getLong(dateModifiedIndex)
                val displayName = it.getString(displayNameIndex)
                val size = it.getLong(sizeColumnIndex)
                val duration = it.getLong(durationIndex)
                val ownerPackage = it.getString(pkIndex)
                val isPending = it.getInt(isPendingIndex)
                val mimeType = it.getString(mimeTypeIndex)
                // The row uri is always built on the external video collection, not on the
                // notified uri. This is the uri that gets opened and stored.
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                // DATE_ADDED is in seconds but Date takes milliseconds, so 90 becomes 90,000.
                AppLog.debug("id = $id, dateModified = ${Date(
                    TimeUnit.SECONDS.toMillis(dateModified)
                )}, displayName = $displayName, size = $size, pk = $ownerPackage, mimeType = $mimeType, isPending = $isPending")
                // Rows from any other owner package, including a null one, are read and then
                // ignored.
                when (ownerPackage) {
                    "com.whatsapp" -> {
                        val cacheFolder = File(context.externalCacheDir, "cache_videos")
                        val destFile = File(
                            context.externalCacheDir,
                            "cache_videos" + File.separator + displayName
                        )
                        // The display name comes from the media row, so a name with ".." could
                        // resolve outside cache_videos. Such rows are skipped rather than copied.
                        if (isInsideFolder(cacheFolder, destFile)) {
                            resolver.openInputStream(contentUri)?.use { inputStream ->
                                FileCopier.copy(destFile, inputStream)
                                // The copy above finishes on the calling thread first; only the
                                // database write is launched on a coroutine.
                                GlobalScope.launch {
                                    backupVideo(
                                        displayName,
                                        flag,
                                        size,
                                        duration,
                                        destFile,
                                        Date(
                                            TimeUnit.SECONDS.toMillis(
                                                dateModified
                                            )
                                        ),
                                        mimeType,
                                        contentUri
                                    )
                                }
                            }
                        } else {
                            AppLog.debug("skip media outside cache folder, displayName = $displayName")
                        }
                    }
                }
            }
            it.close()
        }
    }

    private suspend fun backupVideo(
        displayName: String,
        flag: Int,
        size: Long,
        duration: Long,
        file: File,
        dateTime: Date,
        mimeType: String,
        contentUri: Uri
    ) {
        val myApplication = (application as MyApp)
        val mediaDao = myApplication.backupMediaDao()
        val media = mediaDao.findByName(displayName)
        // Only a flag exactly equal to NOTIFY_UPDATE, with a row already saved under that name,
        // updates in place. Combined flags or a missing row insert a new record.
        if (flag == ContentResolver.NOTIFY_UPDATE && media != null) {
            //update size and duration
            AppLog.debug("update existing backup media")
            media.length = size
            media.duration = duration
            mediaDao.update(media)
        } else {
            AppLog.debug("insert new backup media")
            val backupMedia = TempMedia(
                displayName,
                file.path,
                dateTime.time,
                size,
                duration,
                mimeType,
                "video",
                contentUri.toString()
            )
            mediaDao.insert(backupMedia)
        }
    }

    override fun onChange(selfChange: Boolean, uri: Uri?, flags: Int) {
        super.onChange(selfChange, uri, flags)
        // flags is a bit set, so one callback can report several kinds of change at once.
        val flagDelete: Int = flags and ContentResolver.NOTIFY_DELETE
        val flagInsert: Int = flags and ContentResolver.NOTIFY_INSERT
        val flagUpdate: Int = flags and ContentResolver.NOTIFY_UPDATE
        AppLog.debug("observer uri changes self = $selfChange, uri = $uri, flag = $flags, delete = $flagDelete, update = $flagUpdate, insert = $flagInsert")
        if (uri != null) {
            // Delete wins: when delete arrives together with insert or update, no query runs.
            if (flagDelete == ContentResolver.NOTIFY_DELETE) {
                checkNotifyUserRecover(uri)
            } else if (flagInsert == ContentResolver.NOTIFY_INSERT
                || flagUpdate == ContentResolver.NOTIFY_UPDATE
            ) {
                // A failing query or copy is only printed, so the cache clean-up below still runs.
                try {
                    //back up WhatsApp videos to cache
                    queryVideos(uri, flags)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs after every change with a non-null uri, whatever the flags.
            checkCleanMediaCache()
        }
    }
}
