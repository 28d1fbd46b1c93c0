/*
 * Loads file details for category items whose folders sit under a document tree root. Each item's
 * folder is found by name under the root and loaded by a FileInfoLoader in its own coroutine in
 * the view model's scope. After each folder load, or at once for a missing folder, a copy of the
 * whole list goes to the view model's categories. Items are changed in place through their loading
 * flag, so every copy holds the same item objects.
 */
package app.cleaner

import androidx.lifecycle.viewModelScope
import app.files2.FileInfo
import app.logging.AppLog
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadFileInfoListAndroidR(
    fileInfoList: List<FileInfo>, root: DocumentFile?, viewModel: CleanerViewModel
) {
    withContext(Dispatchers.IO) {
        loadAndroidRFileInfoFolders(fileInfoList, root, viewModel)
    }
}

private suspend fun loadAndroidRFileInfoFolders(
    fileInfoList: List<FileInfo>, root: DocumentFile?, viewModel: CleanerViewModel
) {
    for (item in fileInfoList) {
        AppLog.info("file info folder name = " + item.folderName)
        // root is force-unwrapped, so it must not be null unless the list is empty, when the loop
        // never runs.
        val folder = root!!.findFile(item.folderName)
        // A folder that findFile does not find counts as an empty one: its item stops loading
        // with 0 files.
        if (folder != null) {
            // The launch is not awaited, so folders load at the same time and this function
            // returns before their loads finish.
            viewModel.viewModelScope.launch {
                loadAndroidRFolderFiles(viewModel, fileInfoList, item, folder)
            }
        } else {
            item.loading = false
            viewModel.categories.postValue(fileInfoList.toList())
        }
    }
}

private suspend fun CoroutineScope.loadAndroidRFolderFiles(
    viewModel: CleanerViewModel, fileInfoList: List<FileInfo>, item: FileInfo, folder: DocumentFile
) {
    withContext(Dispatchers.IO) {
        markAndLoadAndroidRFolder(viewModel, item, folder)
    }

    // Posting a new list copy gives observers a fresh instance after each folder finishes;
    // postValue may be called from this background thread.
    viewModel.categories.postValue(fileInfoList.toList())
}

private suspend fun CoroutineScope.markAndLoadAndroidRFolder(
    viewModel: CleanerViewModel, item: FileInfo, folder: DocumentFile
) {
    item.loading = true
    withContext(Dispatchers.IO) {
        // All loaders share the view model's repository.
        FileInfoLoader(
            folder, item, viewModel.repository
        ).load()
    }
}
