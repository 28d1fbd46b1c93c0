/*
 * Removes one kept media item: first its database row, then the file at its path. The class lets
 * RecoverViewModel run this as a coroutine body.
 */
package app.viewmodel

import java.io.File

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.model.TempMedia

suspend fun RecoverViewModel.deleteBackupMedia(media: TempMedia) {
    mediaRepository.backupMediaDao.deleteMedia(media)
    // A false result from delete is ignored, so a file that cannot be removed stays on disk after
    // its row is gone.
    File(media.path).delete()
}

/** The coroutine body that deletes one kept medium. */
class DeleteBackupMediaContinuation(
    private val viewModel: RecoverViewModel,
    private val media: TempMedia,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteBackupMedia(media)
}
