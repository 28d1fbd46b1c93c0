/*
 * A suspend block that calls StatusViewModel.loadStatus. That call launches its own coroutine and
 * returns at once.
 */
package app.status.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Lists the statuses through the File API (below API 30).
 */
class LoadStatusCoroutine(private val viewModel: StatusViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadStatus()
    }
}
