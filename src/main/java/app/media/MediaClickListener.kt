package app.media

import android.view.View
import app.bean.MediaBean
import com.tools.auto.recover.deleted.messages.R
import j3.d_2
import java.io.File
import l5.f
import o5.a_2

class MediaClickListener(
    private val fragment: MediaListFragment
) : a_2 {

    override fun c(adapter: f<*, *>, view: View, position: Int) {

        val mediaBean = adapter.u(position) as MediaBean
        val mDeleteRecover = mediaBean.record

        // An item with no record ignores both buttons.
        mDeleteRecover ?: return

        when(view.id) {
            R.id.btn_delete -> {
                val dialog = d_2(fragment.requireContext())
                dialog.e(R.string.rdm_dialog_delete_title)
                dialog.b(R.string.rdm_dialog_delete_desc)
                // Nothing is deleted here; removal happens only if the user confirms through
                // DeleteConfirmListener.
                dialog.d(R.string.rdm_dialog_delete_btn, MediaListFragment.DeleteConfirmListener(fragment, mDeleteRecover, dialog))
                dialog.c(R.string.action_cancel)
                dialog.show()
            }
            R.id.btn_share -> {
                mDeleteRecover.apply {
                    // Shares the file at the record's path, passing its type along.
                    fragment.shareFile(File(path), type)
                }
            }
            else -> {
                //do nothing
            }
        }
    }

}
