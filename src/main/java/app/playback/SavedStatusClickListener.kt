/*
 * Handles taps on the child buttons of a saved status row in a DocumentListFragment. The delete
 * button opens a confirmation dialog whose OK button runs DeleteAction with the fragment, file and
 * context. The share button passes the file path and a MIME type to the fragment's share method.
 */
package app.playback

import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import model.SavedStatusFile
import app.saver.ui.DocumentListFragment

class SavedStatusClickListener(@JvmField val owner: Any?) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = owner as DocumentListFragment
        val file = adapter.getItem(position) as SavedStatusFile
        if (view.id == R.id.btn_delete) {
            val context = fragment.context
            // The fragment may be detached, so its context can be null; in that case no dialog is
            // shown.
            if (context != null) {
                val dialog = MaterialDialog(context)
                dialog.lifecycleOwner(fragment.activity)
                dialog.message(R.string.saver_delete_msg)
                dialog.positiveButton(R.string.action_ok, click = DocumentListFragment.DeleteAction(fragment, file, context))
                dialog.negativeButton(R.string.action_cancel, click = DocumentListFragment.EmptyCallback)
                dialog.show()
            }
        } else if (view.id == R.id.btn_share) {
            // Only two types are chosen: a video is shared as MP4, and every other file as JPEG.
            val mimeType = if (file.isVideo()) "video/mp4" else "image/jpeg"
            fragment.shareFile(file.path, mimeType)
        }
    }

}
