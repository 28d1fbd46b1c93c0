package app.cleaner

import androidx.lifecycle.viewModelScope
import app.files2.FileInfo
import app.storage2.MediaPathResolver
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadFileInfoList(fileInfoList: List<FileInfo>, viewModel: CleanerViewModel) {
    withContext(Dispatchers.IO) {
        loadFileInfoFolders(fileInfoList, viewModel)
    }
}

private suspend fun loadFileInfoFolders(
    fileInfoList: List<FileInfo>,
    viewModel: CleanerViewModel
) {
    for (item in fileInfoList) {
        // The child starts with a separator, and File(parent, child) joins the two into a path
        // directly under the media folder.
        val folder = File(MediaPathResolver.latestMediaPath(), File.separator + item.folderName)
        // A missing folder counts as an empty one: its item stops loading with 0 files.
        if (folder.isDirectory && folder.exists()) {
            // The launch is not awaited, so all folders load at the same time.
            viewModel.viewModelScope.launch {
                loadFolderFiles(viewModel, fileInfoList, item, folder)
            }
        } else {
            item.loading = false
            viewModel.categories.postValue(fileInfoList.toList())
        }
    }
}

private suspend fun CoroutineScope.loadFolderFiles(
    viewModel: CleanerViewModel, fileInfoList: List<FileInfo>, item: FileInfo, folder: File
) {
    withContext(Dispatchers.IO) {
        markAndLoadFolder(item, folder) }
    viewModel.categories.postValue(fileInfoList.toList())
}

private suspend fun CoroutineScope.markAndLoadFolder(
    item: FileInfo, folder: File
) {
    item.loading = true
    withContext(Dispatchers.IO) { CommonFileInfoLoader(item, folder).load() }
}
