package app.clean.ui

import android.view.View
import bean.CommonFileDetail

class CommonItemClickListener(private val fragment: CleanListFragment) :
    o5.b_2 {
    override fun c(adapter: l5.f<*, *>, view: View, position: Int) {
        // Nothing opens when getFileUri returns null; otherwise the item's MIME type goes along.
        val item = adapter.u(position) as CommonFileDetail
        fragment.getFileUri(item.file)?.let {
            fragment.openExternal(
                it,
                item.mimeType
            )
        }
    }

}
