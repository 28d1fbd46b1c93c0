package ui.details

import android.view.View
import app.clean.ui.CleanerFragment
import app.files2.FileDetail
import listadapter.ItemAdapter
import listener.ItemChildClickListener

class FileDetailClickHandler(val owner: Any) : ItemChildClickListener {

    override fun onItemClick(
        adapter: ItemAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = owner as CleanerFragment
        val file = adapter.getItem(position) as FileDetail
        val uri = file.uri
        val mimeType = file.mimeType
        // A null MIME type is passed as an empty string, and the URI is passed unchanged.
        fragment.openExternal(uri, mimeType ?: "")
    }
}
