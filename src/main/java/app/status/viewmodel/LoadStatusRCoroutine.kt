/*
 * A suspend block that passes the granted tree to StatusViewModel.loadStatusR. The listing runs in
 * the view model's own coroutine, so this block returns before the listing finishes.
 */
package app.status.viewmodel

import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope

/**
 * Lists the statuses under the media folder granted as a document tree (API 30 and later).
 */
class LoadStatusRCoroutine(
    private val viewModel: StatusViewModel,
    private val mediaTree: DocumentFile
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadStatusR(mediaTree)
    }
}
