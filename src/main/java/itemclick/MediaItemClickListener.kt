/*
 * Handles a tap in the media list by reading the MediaFile at that position. It starts the video
 * viewer when the file's MIME type is a video type, and the image viewer otherwise. Both viewers
 * get the file's content URI and MIME type and start from the fragment's context.
 */
package itemclick

import android.view.View
import app.saver.ui.MediaListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import model.MediaFile

/**
 * Opens a status found through the File API in the viewer that fits its type.
 */
class MediaItemClickListener(private val fragment: MediaListFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast fails if the adapter holds anything other than MediaFile.
        val file = adapter.getItem(position) as MediaFile
        if (file.isVideo) {
            // requireContext throws if the fragment is no longer attached when the tap arrives.
            ViewerVideoActivity.start(fragment.requireContext(), file.source, file.mimeType)
        } else {
            ViewerImageActivity.start(fragment.requireContext(), file.source, file.mimeType)
        }
    }
}
