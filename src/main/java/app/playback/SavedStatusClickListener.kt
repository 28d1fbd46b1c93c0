package app.playback

import android.view.View
import com.google.android.gms.internal.ads.ah0
import com.tools.auto.recover.deleted.messages.R
import j3.ActionEvent
import l5.ItemAdapter
import m9.ItemCallbacks
import o5.CheckChangeListener
import sh.SavedStatusFile
import app.saver.ui.DocumentListFragment

class SavedStatusClickListener(@JvmField val owner: Any?) : ItemCallbacks.ValueCallback2, CheckChangeListener {
    // Only verifies that the listener is not null.
    override fun accept(input: Any?) {
        (input as PlaybackListener).javaClass
    }

    override fun onItemChildClick(adapter: ItemAdapter, view: View, position: Int) {
        val fragment = owner as DocumentListFragment
        // Reads the static field so that the class is initialised.
        val section = DocumentListFragment.DEFAULT_SECTION
        val file = adapter.getItem(position) as SavedStatusFile
        // Only the delete and share buttons act; taps on any other child view are ignored.
        if (view.id == R.id.btn_delete) {
            val v = fragment.context
            // A detached fragment has no context, so no dialog is shown and nothing is deleted.
            if (v != null) {
                val dialog = ActionEvent(v)
                ah0.d(dialog, fragment.activity)
                ActionEvent.setMessage(dialog, R.string.saver_delete_msg, null, null, 6)
                // The file is deleted only after the user confirms; cancel does nothing.
                ActionEvent.setPositiveButton(dialog, R.string.action_ok, DocumentListFragment.DeleteAction(fragment, file, v), 2)
                ActionEvent.setNegativeButton(dialog, R.string.action_cancel, DocumentListFragment.EmptyCallback, 2)
                dialog.show()
            }
        } else if (view.id == R.id.btn_share) {
            // Anything that is not video is shared as JPEG, whatever its real format.
            val mimeType = if (file.isVideo()) "video/mp4" else "image/jpeg"
            fragment.shareFile(file.path, mimeType)
        }
    }

}
