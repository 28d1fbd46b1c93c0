package app.cleaner

import androidx.lifecycle.viewModelScope
import app.files2.FileInfo
import app.logging.AppLog
import b1.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ti.u_2

suspend fun loadFileInfoListAndroidR(
    fileInfoList: List<FileInfo>, root: a_2?, viewModel: CleanViewModel
) {
    withContext(Dispatchers.IO) {
        loadAndroidRFileInfoFolders(fileInfoList, root, viewModel)
    }
}

private suspend fun loadAndroidRFileInfoFolders(
    fileInfoList: List<FileInfo>, root: a_2?, viewModel: CleanViewModel
) {
    for (item in fileInfoList) {
        AppLog.info("file info folder name = " + item.folderName)
        // root must be non-null whenever the list is non-empty; an empty list never touches it.
        val folder = root!!.c(item.folderName)
        // Items whose folder c() does not find are skipped and never reported.
        if (folder != null) {
            // Each folder loads in its own unawaited coroutine, so several may run at once.
            viewModel.viewModelScope.launch {
                loadAndroidRFolderFiles(viewModel, fileInfoList, item, folder)
            }
        }
    }
}

private suspend fun CoroutineScope.loadAndroidRFolderFiles(
    viewModel: CleanViewModel, fileInfoList: List<FileInfo>, item: FileInfo, folder: a_2
) {
    withContext(Dispatchers.IO) {
        markAndLoadAndroidRFolder(viewModel, item, folder)
    }

    // The full list is pushed after every folder, not once at the end.
    viewModel.categories.k(u_2.Y(fileInfoList))
}

private suspend fun CoroutineScope.markAndLoadAndroidRFolder(
    viewModel: CleanViewModel, item: FileInfo, folder: a_2
) {
    item.loading = true
    withContext(Dispatchers.IO) {
        // All loaders share the view model's mutex.
        FileInfoLoader(
            folder, item, viewModel.mutex
        )
    }
}
