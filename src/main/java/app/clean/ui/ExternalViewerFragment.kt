/*
 * Lets subclasses open a URI with a given MIME type in another app through a chooser, showing a
 * toast when the launch throws.
 */
package app.clean.ui

import android.content.Intent
import android.net.Uri
import com.tools.auto.recover.deleted.messages.R
import app.media2.ShareFragment
import toast.ToastUtils

open class ExternalViewerFragment : ShareFragment() {

    fun openExternal(uri: Uri?, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // setType alone would clear the data, so both are set together
        intent.setDataAndType(uri, mimeType)

        val chooser = Intent.createChooser(intent, this.getString(R.string.open_in))
        // Assigning flags replaces any existing ones; exceptions such as a missing handler are
        // caught.
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            this.startActivity(chooser)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(context, R.string.whatsapp_not_installed)
        }
    }

}
