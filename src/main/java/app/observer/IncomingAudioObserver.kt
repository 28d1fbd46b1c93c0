/*
 * Watches the WhatsApp Audio folder under the latest media path. When a file is moved in, it looks
 * up MediaStore audio rows with that display name, copies each one into the external cache and
 * saves a backup media record on a coroutine. When a file is deleted, it passes the name to
 * checkNotifyUserRecover and then calls checkCleanMediaCache. The lookup and copy run on the main
 * thread one second after the event; only the database write is moved off it.
 */
package app.observer

import android.content.ContentUris
import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.tools.auto.recover.deleted.messages.app.MyApp
import app.logging.AppLog
import app.storage2.MediaPathResolver
import app.util.FileCopier
import observer.BaseFileObserver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The watched path is built once, at construction, so a later change to latestMediaPath does not
 * move this observer.
 */
class IncomingAudioObserver(app:MyApp):BaseFileObserver(app, MediaPathResolver.latestMediaPath()+File.separator+"WhatsApp Audio") {

    /**
     * Queries external audio by exact _display_name, newest first, and does nothing on a null
     * cursor. Every matching row is copied and saved, not just the newest one.
     */
    fun loadAudioByName(audioName: String?) {
        val projection = arrayOf("_id", "_display_name", "date_added", "_size","duration","title","mime_type")
        val selectionArgs = arrayOf(audioName)
        val cursor = this.app.getContentResolver().query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            "_display_name = ?",
            selectionArgs,
            "date_added DESC"
        )
        if (cursor != null) {
            cursor.use {

                AppLog.debug("query result count = " + cursor.count)
                // getColumnIndexOrThrow throws if a projected column is missing, which aborts the
                // whole lookup.
                val idColumn = cursor.getColumnIndexOrThrow("_id")
                val dateColumn = cursor.getColumnIndexOrThrow("date_added")
                val displayNameColumn = cursor.getColumnIndexOrThrow("_display_name")
                val sizeColumn = cursor.getColumnIndexOrThrow("_size")
                val durationColumn = cursor.getColumnIndexOrThrow("duration")
                val titleColumn = cursor.getColumnIndexOrThrow("title")
                val mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type")
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // date_added holds seconds, so it is converted to milliseconds for Date; for
                    // example, 1500 becomes 1500000.
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val displayName = cursor.getString(displayNameColumn)
                    val length = cursor.getLong(sizeColumn)
                    val duration = cursor.getLong(durationColumn)
                    val title = cursor.getString(titleColumn)
                    val mimeType = cursor.getString(mimeTypeColumn)
                    val contentUri  = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                    AppLog.debug("incoming id = " + id + ", dateModified = " + date + ", displayName = " + displayName + ", size = " + length + ", duration = " + duration + ", content uri = " + contentUri + ", title = " + title)




                    // This check only logs; the audio is copied and saved whether or not a file
                    // with the same name exists in WhatsApp Images.
                    if (File(MediaPathResolver.latestMediaPath()+File.separator+"WhatsApp Images",displayName).exists()) {
                        AppLog.debug("coming image is whatsapp images. save it")

                    }
                    // If openInputStream returns null, the row is skipped with no copy and no
                    // save.
                    val inputStream = this.app.contentResolver.openInputStream(contentUri)
                    if (inputStream != null) {
                        inputStream.use {
                            // The cache path depends only on the display name, so rows with the
                            // same name map to the same file.
                            val file = File(this.app.externalCacheDir, "cache_audios" + File.separator + displayName)

                            FileCopier.copyToFile(file, inputStream)
                            // The copy finishes before the launch, and GlobalScope.launch with no
                            // dispatcher runs the save on Dispatchers.Default, off the main
                            // thread.
                            GlobalScope.launch {
                                SaveBackupMediaCoroutine(
                                    this@IncomingAudioObserver,
                                    displayName,
                                    length,
                                    duration,
                                    file,
                                    date,
                                    mimeType,
                                    contentUri
                                ).invoke()

                            }
                        }
                    }
                }
                cursor.close()
            }
        }
    }

    override fun onEvent(event: Int, path: String?) {
        // Events other than MOVED_TO and DELETE, and any event with a null path, are ignored.
        when {
            // path is relative to the watched folder, so it is a bare file name that matches
            // _display_name.
            event == FileObserver.MOVED_TO && path!=null -> {
                AppLog.debug( "on move to backup audio files..." + "path = " + path)

                // A new main-looper Handler is created for each event, and the lookup runs one
                // second later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    loadAudioByName(path)
                }, 1000L)

            }

            event == FileObserver.DELETE && path!=null -> {
                AppLog.debug("on delete backup audio files..." + "path = " + path)
                checkNotifyUserRecover(path)
                checkCleanMediaCache()
            }
        }
    }



}
