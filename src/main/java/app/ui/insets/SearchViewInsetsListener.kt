/*
 * Serves two unrelated roles for its owner. As an insets listener, it pads a SearchView's toolbar
 * at the sides by the system window insets. As an item click listener, it opens a tapped file from
 * a CleanDetailFragment list in an outside viewer. The owner must be the matching type for
 * whichever callback runs, or the cast throws.
 */
package app.ui.insets

import android.net.Uri
import android.view.View
import com.google.android.material.search.SearchView
import androidx.core.view.WindowInsetsCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.internal.ViewUtils
import app.files2.FileDetail
import app.clean.ui.CleanDetailFragment
import app.clean.ui.ExternalViewerFragment

class SearchViewInsetsListener(@JvmField val owner: Any?) : ViewUtils.OnApplyWindowInsetsListener, OnItemClickListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val toolbar = (owner as SearchView).toolbar
        val isRtl = ViewUtils.isLayoutRtl(toolbar)
        // RelativePadding stores start and end, but setPadding takes left and right, so the two
        // are swapped in right-to-left layouts.
        val paddingStart = if (isRtl) padding.end else padding.start
        val paddingEnd = if (isRtl) padding.start else padding.end
        toolbar.setPadding(
            insets.systemWindowInsetLeft + paddingStart,
            padding.top,
            insets.systemWindowInsetRight + paddingEnd,
            padding.bottom
        )
        return insets
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment: ExternalViewerFragment = owner as CleanDetailFragment
        val fileDetail = adapter.getItem(position) as FileDetail
        val uri: Uri = fileDetail.getUri()
        val mimeType = fileDetail.mimeType
        fragment.openExternal(uri, mimeType ?: "")
    }

}
