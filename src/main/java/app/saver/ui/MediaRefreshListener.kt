/*
 * A pull on MediaListFragment asks the view model to list the status files again. The list updates
 * when the LiveData publishes.
 */
package app.saver.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh on the File API statuses page: lists the statuses again.
 */
class MediaRefreshListener(private val fragment: MediaListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadStatus()
    }
}
