/*
 * Opens a tapped FileDetail outside the app by passing its uri and mimeType to the owning
 * CleanerFragment, with a null mimeType sent as an empty string.
 */
package ui.details

import android.view.View
import app.clean.ui.CleanerFragment
import app.files2.FileDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class FileDetailClickHandler(val owner: Any) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = owner as CleanerFragment
        val file = adapter.getItem(position) as FileDetail
        val uri = file.uri
        val mimeType = file.mimeType
        fragment.openExternal(uri, mimeType ?: "")
    }
}
