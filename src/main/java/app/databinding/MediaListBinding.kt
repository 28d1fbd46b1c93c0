/*
 * Groups the views of the media list fragment's layout, including the delete-all action and the
 * rvTimeLine frame. It has no inflate or bind, so the caller must pass in views that were already
 * found.
 */
package app.databinding

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Views of rdm_fragment_media_list; swipeRefreshLayout and swipeRefresh are both the root. */
class MediaListBinding(
    @JvmField val root: SwipeRefreshLayout,
    @JvmField val btnDeleteAll: AppCompatTextView,
    @JvmField val btnHowItWorks: AppCompatButton,
    @JvmField val emptyLayout: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val rvTimeLine: FrameLayout,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout
) {
    /**
     * Refers to the same object as swipeRefreshLayout, so either name reaches the same layout.
     */
    @JvmField
    val swipeRefresh: SwipeRefreshLayout = swipeRefreshLayout
}
