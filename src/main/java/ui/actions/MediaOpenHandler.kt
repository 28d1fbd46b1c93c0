/*
 * Opens a tapped media item from a MediaListFragment list. Each tap takes the MediaBean's
 * tempMedia and asks the fragment for a URI for its path. It then chooses a destination by type:
 * the video viewer, the image viewer, or a system chooser for ACTION_VIEW. The fragment supplies
 * the URI, the context and the resources.
 */
package ui.actions

import android.content.Intent
import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import app.media.MediaListFragment
import app.section.MediaBean
import toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File

/**
 * The owner is cast per call: onItemClick needs a MediaListFragment, so
 * any other owner throws ClassCastException for that call.
 */
class MediaOpenHandler(val owner: Any) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = owner as MediaListFragment
        val media = (adapter.getItem(position) as MediaBean).tempMedia
        // Items without tempMedia are ignored. Video and image open in the app's own viewers, and
        // a null URI from getFileUri means nothing opens.
        media?.run {
            // The match is exact, so a type such as "Video" falls through to the chooser branch.
            val isVideo = type == "video"
            if (isVideo) {
                val uri = fragment.getFileUri(File(path))
                if (uri != null) {
                    ViewerVideoActivity.start(
                        fragment.requireContext(),
                        uri,
                        mimeType
                    )
                }
            } else if (type == "image") {
                val uri = fragment.getFileUri(File(path))
                if (uri != null) {
                    ViewerImageActivity.start(
                        fragment.requireContext(),
                        uri,
                        mimeType
                    )
                }
            } else {
                // Every other type, including a null one, goes to the chooser with the item's
                // mimeType.
                val uri = fragment.getFileUri(File(path))
                if (uri != null) {
                    try {
                        val target = Intent()
                        target.action = Intent.ACTION_VIEW
                        target.setDataAndType(uri, mimeType)
                        // The chooser asks the user each time instead of using a default app, with
                        // R.string.open_in as its title.
                        val intent = Intent.createChooser(
                            target,
                            fragment.resources.getText(R.string.open_in)
                        )
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        // Any exception while building or starting the chooser is printed and
                        // reported with an operation-failed toast, so the tap does not crash the
                        // fragment.
                        e.printStackTrace()
                        ToastUtils.showToast(fragment.context, R.string.operation_failed)
                    }
                }
            }
        }
    }
}
