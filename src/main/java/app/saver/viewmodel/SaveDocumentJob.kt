/*
 * A suspend block, run in a coroutine scope, that copies one StatusDocument through the content
 * resolver into SavedStatus. The file is kept under its own name in the first external media
 * directory. The result toast is shown on Dispatchers.Main, and loadSavedDirectory then relists
 * the folder.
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
import model.StatusDocument
import java.io.File
import java.io.IOException
import toast.ToastUtils

/**
 * Copies a status read through the media-folder grant into SavedStatus, tells the user whether
 * that worked, then reloads the saved list.
 */
class SaveDocumentJob(
    private val application: Application,
    private val file: StatusDocument,
    private val viewModel: StatusViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null name ends the job at once, with no toast and no reload.
        val target = File(File(application.externalMediaDirs[0], "SavedStatus"), file.name ?: return)
        val saved = try {
            // openInputStream may return null, which counts as a failure. use closes the stream
            // even when the copy throws.
            application.contentResolver.openInputStream(file.documentFile.uri)?.use { FileCopier.copy(target, it); true } ?: false
        } catch (e: IOException) {
            AppLog.error("save status failed: ${file.name}, $e")
            false
        }
        withContext(Dispatchers.Main) { ToastUtils.showToast(application, if (saved) R.string.saver_download_success else R.string.operation_failed) }
        viewModel.loadSavedDirectory()
    }
}
