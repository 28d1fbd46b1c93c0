/*
 * Handles taps on child views inside a media list row. The delete button opens a confirmation
 * dialog whose positive button is handled by the fragment's DeleteConfirmListener; the share
 * button passes the record's file path and MIME type to the fragment's shareFile.
 */
package app.media

import android.view.View
import app.section.MediaBean
import com.tools.auto.recover.deleted.messages.R
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.io.File

class MediaClickListener(
    private val fragment: MediaListFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The cast throws ClassCastException if the adapter holds items of another type.
        val mediaBean = adapter.getItem(position) as MediaBean
        val media = mediaBean.record

        // Rows whose bean has no record ignore every click.
        media ?: return

        when(view.id) {
            R.id.btn_delete -> {
                val dialog = MaterialDialog(fragment.requireContext())
                dialog.title(R.string.rdm_dialog_delete_title)
                dialog.message(R.string.rdm_dialog_delete_desc)
                // Nothing is deleted until the user confirms; the listener receives the record and
                // the dialog.
                dialog.positiveButton(R.string.rdm_dialog_delete_btn, click = MediaListFragment.DeleteConfirmListener(fragment, media, dialog))
                dialog.negativeButton(R.string.action_cancel)
                dialog.show()
            }
            R.id.btn_share -> {
                media.apply {
                    fragment.shareFile(File(path), mimeType)
                }
            }
            else -> {
                //do nothing
            }
        }
    }

}
