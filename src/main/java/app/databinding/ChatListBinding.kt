/*
 * Groups the views of the chat list fragment's layout in one object. It has no inflate or bind, so
 * whoever builds it must pass in views that were already found.
 */
package app.databinding

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Views of rdm_fragment_chat_list; swipeRefreshLayout and swipeRefresh are both the root. */
class ChatListBinding(
    @JvmField val root: SwipeRefreshLayout,
    @JvmField val btnHowItWorks: AppCompatButton,
    @JvmField val emptyLayout: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout
) {
    /**
     * Refers to the same object as swipeRefreshLayout, so code may use either name.
     */
    @JvmField
    val swipeRefresh: SwipeRefreshLayout = swipeRefreshLayout
}
