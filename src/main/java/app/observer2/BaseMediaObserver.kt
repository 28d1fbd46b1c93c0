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

/**
 * Abstract ContentObserver, so change callbacks are delivered on the thread of the given handler.
 */
abstract class BaseMediaObserver(
    val context: Context,
    val application: Application?,
    handler: Handler
) : ContentObserver(handler) {

    companion object {
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun getCutoffSeconds(): Long {
            val sdf = SimpleDateFormat("dd.MM.yyyy");
            return TimeUnit.MILLISECONDS.toSeconds(sdf.parse("22.10.2008")?.time ?: 0L)
        }
    }


    /**
     * Canonical paths resolve ".." and links. The trailing separator keeps a sibling such as
     * "cache_videos2" from passing the prefix test.
     */
    protected fun isInsideFolder(folder: File, file: File): Boolean {
        val basePath = folder.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    fun checkCleanMediaCache() {
        GlobalScope.launch(Dispatchers.IO) {
            // The application must be a MyApp; a null or any other Application makes this cast
            // throw inside the coroutine.
            val app = application as MyApp
            val dao = app.getRepository()
            val allMedia = dao.mediaDao.getAll()
            for (media in allMedia) {
                val updateAt = media.updatedAt
                // An updatedAt of 0 counts as expired, so rows that were never stamped are removed
                // as well.
                val isExpired = updateAt == 0L || abs(DateUtils.addTime(updateAt, 1)) > 3 * 60 * 60 * 1000L  // delete cache if media cache hold more than 3 hours
                if (!isExpired) continue
                val delCache = File(media.path).delete()
                AppLog.error("delete cache timeout id = ${media.mediaId} media = ${media.name}, delete result = $delCache")
                // The row is removed even when File.delete returned false.
                app.getRepository().mediaDao.delete(media)
            }
        }
    }

    /**
     * Does nothing unless a cached row matches the URI string exactly.
     */
    fun checkNotifyUserRecover(uri: Uri) {
        GlobalScope.launch {
            val application = (application as MyApp)
            val database = application.getRepository()
            val dao = database.mediaDao

            val tempFile = dao.findByUri(uri.toString())
            if (tempFile != null) {
                AppLog.info("notify user has recovered media")
                val needContinue = File(tempFile.path)
                val userTempFile = File(
                    context.getExternalFilesDir(null),
                    "cache_images" + File.separator + tempFile.name
                )
                // Copies the cached media into the app's external folder. A failed copy leaves the
                // row as it is and notifies nothing.
                if (runCatching { needContinue.copyTo(userTempFile, overwrite = true) }.isFailure) return@launch
                // The row is repointed to the copy under cache_images and marked persisted with
                // flag 1.
                tempFile.path = userTempFile.path
                tempFile.persistFlag = 1
                application.getRepository().update(tempFile)

                val recoverNotification = NotificationHelper.createDeletedMediaNotification(application)

                // Without POST_NOTIFICATIONS no notification is posted, but the row update above
                // still applies.
                if (
                    ContextCompat.checkSelfPermission(
                        AppContext.get(),
                        POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    with(NotificationManagerCompat.from(application)) {
                        // The fixed id 1 makes each recovery replace the previous notification.
                        notify(1, recoverNotification)
                    }
                }
            }
        }
    }
}
