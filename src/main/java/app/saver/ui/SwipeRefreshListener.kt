/*
 * A pull on StatusFragment calls its loadStatusUri, which reads the granted folder again.
 */
package app.saver.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh on the media-folder grant statuses page: reads the granted folder again.
 */
class SwipeRefreshListener(private val fragment: StatusFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadStatusUri()
    }
}
