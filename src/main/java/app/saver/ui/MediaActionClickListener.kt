/*
 * Handles the save and share buttons on media list rows. Save starts a `SaveMediaJob` in the view
 * model's scope, and share hands the file's source and mime type to the host fragment. Taps on any
 * other child view do nothing.
 */
package app.saver.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import androidx.lifecycle.viewModelScope
import model.MediaFile
import app.saver.viewmodel.SaveMediaJob
import com.tools.auto.recover.deleted.messages.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaActionClickListener(private val host: MediaListFragment): OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        // The item is cast before the view id is checked, so any registered child click requires
        // the adapter to hold `MediaFile` items.
        val file = adapter.getItem(pos) as MediaFile
        if (v.id == R.id.btn_save) {
            val vm = host.viewModel
            val job = SaveMediaJob(vm, file)
            // The save runs in the view model's scope on Dispatchers.IO; it tells the user how it went.
            vm.viewModelScope.launch(Dispatchers.IO, block = job)
        } else if (v.id == R.id.btn_share) {
            val type = file.mimeType
            host.shareMedia(file.source, type)
        }
    }
}
