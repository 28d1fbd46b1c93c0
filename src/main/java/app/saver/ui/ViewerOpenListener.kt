/*
 * Opens a tapped status document in the video viewer when `isVideo` is true, and in the image
 * viewer otherwise. It passes the document URI and its mime type, using an empty string when the
 * type is null.
 */
package app.saver.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import model.StatusDocument
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity

class ViewerOpenListener(private val fragment: StatusFragment): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val file = adapter.getItem(pos) as StatusDocument
        val isVideo = file.isVideo
        val type = file.mimeType
        val doc = file.documentFile
        if (isVideo) {
            ViewerVideoActivity.start(fragment.requireContext(), doc.uri, type ?: "")
        } else {
            ViewerImageActivity.start(fragment.requireContext(), doc.uri, type ?: "")
        }
    }
}
