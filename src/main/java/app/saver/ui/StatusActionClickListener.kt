package app.saver.ui

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.activity.a0_2
import androidx.lifecycle.w0_2
import app.saver.bean.StatusDocumentFile
import app.saver.viewmodel.SaveDocumentJob
import app.toast.ToastUtils
import com.tools.auto.recover.deleted.messages.R
import yl.m0

class StatusActionClickListener(private val fragment: StatusFragment) : o5.a_2 {
    override fun c(adapter: l5.f<*, *>, v: View, pos: Int) {
        val f = fragment
        val file = adapter.u(pos) as StatusDocumentFile
        if (v.id == R.id.btn_save) {
            val vm = f.viewModel
            val application: Application = vm.e()
            val job = SaveDocumentJob(application, file, vm, null)
            // The save job runs in the view model's scope on m0.b. The toast is shown as soon as
            // the job is launched, not when it finishes.
            a0_2.d(w0_2.b(vm), m0.b, job, 2)
            ToastUtils.show(f.context, R.string.saver_download_success)
        } else if (v.id == R.id.btn_share) {
            val dUri = file.documentFile.f()
            val type = file.mimeType
            val sendIntent = Intent().apply {
                // Shares the document URI as a stream. If mimeType is null, the intent carries no
                // type.
                setAction(Intent.ACTION_SEND)
                putExtra(Intent.EXTRA_STREAM, dUri)
                setType(type)
            }
            val shareIntent = Intent.createChooser(sendIntent, f.resources.getText(R.string.saver_share_send_to))
            f.startActivity(shareIntent)
        }
    }
}
