package app.viewmodel

import app.model.TempMedia

/**
 * Removes the backup media record; must be called from a coroutine.
 */
suspend fun RecoverViewModel.deleteBackupMedia(media: TempMedia) {
    mediaRepository.backupMediaDao.deleteMedia(media)
}
