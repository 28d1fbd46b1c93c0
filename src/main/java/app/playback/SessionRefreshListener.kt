/*
 * On pull to refresh, posts StopRefreshRunnable to the swipe layout's message queue, so it runs on
 * the UI thread after the current event. It does nothing when the fragment's binding is null.
 */
package app.playback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.ChatListFragment
import app.media.StopRefreshRunnable

/** Pull to refresh on the chats tab: the list follows the database, so the spinner just stops. */
class SessionRefreshListener(private val fragment: ChatListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding?.swipeRefresh?.post(StopRefreshRunnable(fragment))
    }
}
