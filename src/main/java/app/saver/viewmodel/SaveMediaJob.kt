/*
 * A suspend block that copies one MediaFile, read from its java.io.File, into SavedStatus under
 * the first external media directory, keeping its name. It then shows the result toast on the main
 * dispatcher and relists the saved folder.
 */
package app.saver.viewmodel

import android.app.Application
import app.logging.AppLog
import app.status.viewmodel.StatusViewModel
import app.util.FileCopier
import com.tools.auto.recover.deleted.messages.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.MediaFile
import java.io.File
import java.io.IOException
import toast.ToastUtils

/**
 * Copies a status found through the File API into SavedStatus, tells the user whether that
 * worked, then reloads the saved list.
 */
class SaveMediaJob(private val viewModel: StatusViewModel, private val file: MediaFile) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Takes the Application from the view model, so the job holds no Activity.
        val application = viewModel.getApplication<Application>()
        val target = File(File(application.externalMediaDirs[0], "SavedStatus"), file.name)
        val saved = try {
            // use closes the stream even when the copy throws.
            file.file.inputStream().use { FileCopier.copy(target, it) }
            true
        } catch (e: IOException) {
            AppLog.error("save status failed: ${file.name}, $e")
            false
        }
        withContext(Dispatchers.Main) { ToastUtils.showToast(application, if (saved) R.string.saver_download_success else R.string.operation_failed) }
        viewModel.loadSavedDirectory()
    }
}
