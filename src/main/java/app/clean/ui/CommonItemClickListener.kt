/*
 * Opens a tapped row's file in another app: it casts the item to CommonFileDetail, asks the
 * fragment for the file's URI, and calls openExternal with that URI and the item's MIME type only
 * when a URI comes back.
 */
package app.clean.ui

import android.view.View
import app.files2.CommonFileDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class CommonItemClickListener(private val fragment: CleanListFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Throws ClassCastException if the adapter holds any other item type.
        val item = adapter.getItem(position) as CommonFileDetail
        fragment.getFileUri(item.file)?.let {
            fragment.openExternal(
                it,
                item.mimeType
            )
        }
    }

}
