/*
 * Base for file observers that watch one path for every event kind, with two helpers that do
 * database and file work in background coroutines. checkCleanMediaCache removes backed-up media
 * files whose records have expired, along with those records. checkNotifyUserRecover copies a
 * backed-up file into app storage, points its record at the copy, marks it persisted and posts a
 * notification.
 */
package observer

import android.os.FileObserver
import androidx.core.app.NotificationManagerCompat
import app.logging.AppLog
import app.notifications.NotificationHelper
import app.util.DateUtils
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseFileObserver(
    val app: MyApp,
    path: String
) : FileObserver(path, ALL_EVENTS) {

    fun checkCleanMediaCache() {
        // Runs on the IO dispatcher and is not tied to any lifecycle, so the sweep goes on after
        // the observer stops, and the caller gets no handle to wait on.
        GlobalScope.launch(Dispatchers.IO) {
            // A record whose updatedAt is 0 never passes the age check, so it is purged on every
            // sweep.
            app.backupMediaDao.getAll().forEach {
                // Cached media younger than three hours is kept
                if (it.updatedAt != 0L && abs(DateUtils.elapsed(it.updatedAt)) <=
                    10_800_000L
                ) return@forEach
                // The record is dropped even when delete returns false, for example when the file
                // is already gone.
                val deleted = File(it.path).delete()
                AppLog.error("delete cache timeout id = ${it.mediaId} media = ${it.name}, delete result = $deleted")
                app.backupMediaDao.delete(it)
            }
        }
    }

    fun checkNotifyUserRecover(path: String) {
        // No dispatcher is given here, so the lookup and the copy run on Dispatchers.Default.
        GlobalScope.launch {
            // A path with no backup record ends here without logging anything.
            val media = app.backupMediaDao.getByPath(path) ?: return@launch
            AppLog.info("notify user has recovered media")
            val fileFrom = File(media.path)
            val newFile = File(app.getExternalFilesDir(null), "cache_images${File.separator}${media.name}")
            // The record points at newFile and the user is notified only once the copy is done; a
            // failed copy changes nothing. An existing file of that name is overwritten.
            if (runCatching { fileFrom.copyTo(newFile, true) }.isFailure) return@launch
            media.apply {
                persistFlag = 1
                this.path = newFile.path
            }
            app.backupMediaDao.update(media)
            val notification = NotificationHelper.createDeletedMediaNotification(app)
            // Every call uses id 1, so each new notice replaces the one before it.
            NotificationManagerCompat.from(app).notify(1, notification)
        }
    }
}
