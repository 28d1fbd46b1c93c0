/*
 * Handles the save and share buttons on status rows. Save starts a `SaveDocumentJob` built from
 * the view model's application and the document. Share opens a system chooser that sends the
 * document's URI. Taps on any other child view do nothing.
 */
package app.saver.ui

import android.app.Application
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import androidx.lifecycle.viewModelScope
import model.StatusDocument
import app.saver.viewmodel.SaveDocumentJob
import com.tools.auto.recover.deleted.messages.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatusActionClickListener(private val fragment: StatusFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val file = adapter.getItem(pos) as StatusDocument
        if (v.id == R.id.btn_save) {
            val vm = fragment.viewModel
            val application: Application = vm.getApplication()
            val job = SaveDocumentJob(application, file, vm)
            // The save job runs in the view model's scope on Dispatchers.IO; it tells the user how it went.
            vm.viewModelScope.launch(Dispatchers.IO, block = job)
        } else if (v.id == R.id.btn_share) {
            val dUri = file.documentFile.uri
            val type = file.mimeType
            // The send intent carries the document URI as `EXTRA_STREAM`, typed with the item's
            // mime type. The chooser wraps it under a localized title, so the user picks the
            // target app each time.
            val sendIntent = Intent().apply {
                setAction(Intent.ACTION_SEND)
                putExtra(Intent.EXTRA_STREAM, dUri)
                setType(type)
            }
            val shareIntent = Intent.createChooser(sendIntent, fragment.resources.getText(R.string.saver_share_send_to))
            fragment.startActivity(shareIntent)
        }
    }
}
