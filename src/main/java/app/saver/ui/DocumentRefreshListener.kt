/*
 * A pull on DocumentListFragment asks the view model to read the saved folder again. The list
 * updates when the LiveData publishes.
 */
package app.saver.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh on the saved page: lists SavedStatus again.
 */
class DocumentRefreshListener(private val fragment: DocumentListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadSavedDirectory()
    }
}
