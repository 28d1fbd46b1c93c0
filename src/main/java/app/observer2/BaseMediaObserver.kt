/*
 * Base ContentObserver that keeps a database cache of media files and turns cached copies into
 * kept, recovered files. Both checkCleanMediaCache and checkNotifyUserRecover launch a GlobalScope
 * coroutine and reach the repository by casting application to MyApp, so application must be a
 * MyApp instance. isInsideFolder is a path check that subclasses can use, and getCutoffSeconds
 * turns a fixed date literal into epoch seconds.
 */
package app.observer2

import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.logging.AppLog
import app.notifications.NotificationHelper
import util.AppContext
import app.util.DateUtils
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseMediaObserver(
    val context: Context,
    val application: Application?,
    handler: Handler
) : ContentObserver(handler) {

    companion object {
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun getCutoffSeconds(): Long {
            // SimpleDateFormat parses in the device's default time zone, so the returned seconds
            // differ between zones.
            val dateFormat = SimpleDateFormat("dd.MM.yyyy");
            return TimeUnit.MILLISECONDS.toSeconds(dateFormat.parse("22.10.2008")?.time ?: 0L)
        }
    }


    /**
     * Appending the separator keeps "/a/b" from matching "/a/bc/x". Canonical paths resolve ".."
     * and symlinks first. The folder itself is not counted as inside it.
     */
    protected fun isInsideFolder(folder: File, file: File): Boolean {
        val basePath = folder.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    fun checkCleanMediaCache() {
        GlobalScope.launch(Dispatchers.IO) {
            val app = application as MyApp
            val repository = app.getRepository()
            val allMedia = repository.mediaDao.getAll()
            for (media in allMedia) {
                val updatedAt = media.updatedAt
                // A zero updatedAt always counts as expired. Otherwise the absolute value from
                // DateUtils.addTime is compared with 3 * 60 * 60 * 1000 = 10,800,000.
                val isExpired = updatedAt == 0L || abs(DateUtils.addTime(updatedAt, 1)) > 3 * 60 * 60 * 1000L  // delete cache if media cache hold more than 3 hours
                if (!isExpired) continue
                // The delete result is only logged. The row is removed even when the file could
                // not be deleted.
                val deleted = File(media.path).delete()
                AppLog.error("delete cache timeout id = ${media.mediaId} media = ${media.name}, delete result = $deleted")
                app.getRepository().mediaDao.delete(media)
            }
        }
    }

    fun checkNotifyUserRecover(uri: Uri) {
        // No dispatcher is given here, so the coroutine runs on Dispatchers.Default.
        GlobalScope.launch {
            val app = (application as MyApp)
            val repository = app.getRepository()
            val dao = repository.mediaDao

            // Only URIs that have a cached row lead to a copy and a notification. Any other URI
            // does nothing.
            val media = dao.findByUri(uri.toString())
            if (media != null) {
                AppLog.info("notify user has recovered media")
                val cachedFile = File(media.path)
                val recoveredFile = File(
                    context.getExternalFilesDir(null),
                    "cache_images" + File.separator + media.name
                )
                // Copies the cached media into the app's external folder. A failed copy leaves the
                // row as it is and notifies nothing.
                if (runCatching { cachedFile.copyTo(recoveredFile, overwrite = true) }.isFailure) return@launch
                // The row is repointed only after a successful copy, and persistFlag 1 marks it as
                // recovered.
                media.path = recoveredFile.path
                media.persistFlag = 1
                app.getRepository().update(media)

                val recoverNotification = NotificationHelper.createDeletedMediaNotification(app)

                if (
                    ContextCompat.checkSelfPermission(
                        AppContext.get(),
                        POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    with(NotificationManagerCompat.from(app)) {
                        // A fixed id of 1 means each new notification replaces the one posted
                        // before.
                        notify(1, recoverNotification)
                    }
                }
            }
        }
    }
}
