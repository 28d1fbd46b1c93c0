package app.saver.viewmodel

import android.app.Application
import app.logging.AppLog
import app.status.viewmodel.DetailViewModel
import app.util.FileCopier
import kotlinx.coroutines.CoroutineScope
import model.MediaFile
import java.io.File
import java.io.IOException

/**
 * Copies a status found through the File API into SavedStatus, then reloads the saved list.
 */
class SaveMediaJob(private val viewModel: DetailViewModel, private val file: MediaFile) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val application = viewModel.getApplication<Application>()
        val target = File(File(application.externalMediaDirs[0], "SavedStatus"), file.name)
        try {
            file.file.inputStream().use { FileCopier.copy(target, it) }
        } catch (e: IOException) {
            AppLog.error("save status failed: ${file.name}, $e")
        }
        viewModel.loadSavedDirectory()
    }
}
