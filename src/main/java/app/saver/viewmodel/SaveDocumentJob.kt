package app.saver.viewmodel

import android.app.Application
import app.logging.AppLog
import app.status.viewmodel.DetailViewModel
import app.util.FileCopier
import kotlinx.coroutines.CoroutineScope
import model.StatusDocument
import java.io.File
import java.io.IOException

/**
 * Copies a status read through the media-folder grant into SavedStatus, then reloads the saved
 * list.
 */
class SaveDocumentJob(
    private val application: Application,
    private val file: StatusDocument,
    private val viewModel: DetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = File(File(application.externalMediaDirs[0], "SavedStatus"), file.name ?: return)
        try {
            application.contentResolver.openInputStream(file.documentFile.uri)?.use { FileCopier.copy(target, it) }
        } catch (e: IOException) {
            AppLog.error("save status failed: ${file.name}, $e")
        }
        viewModel.loadSavedDirectory()
    }
}
