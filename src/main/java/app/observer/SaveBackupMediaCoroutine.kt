/*
 * Upserts one backup media record for a copied audio file, keyed by display name. An existing row
 * gets its size and duration refreshed; otherwise a new row of type audio is inserted with the
 * cache path, timestamp, MIME type and content URI.
 */
package app.observer

import android.net.Uri
import app.logging.AppLog
import app.model.TempMedia
import java.io.File
import java.util.Date

class SaveBackupMediaCoroutine(
    private  val observer:IncomingAudioObserver,
    private val displayName:String,
    private val size:Long,
    private val duration:Long,
    private val file:File,
    private val date: Date,
    private val mimeType:String,
    private val contentUri:Uri,
    ) {

    suspend fun invoke(){
        val backupMedia = observer.app.backupMediaDao().findByName(displayName)
        if (backupMedia != null) {
            AppLog.debug("update existing backup media")
            // On update only length and duration change, so the stored path, date, MIME type and
            // URI keep their first values.
            backupMedia.length = size
            backupMedia.duration = duration
            observer.app.backupMediaDao().update(backupMedia)

        } else {
            AppLog.debug("insert new backup media")
            observer.app.backupMediaDao().insert(
                TempMedia(
                    displayName,
                    file.getPath(),
                    date.time,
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
