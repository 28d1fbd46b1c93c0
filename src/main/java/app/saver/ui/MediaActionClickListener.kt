package app.saver.ui

import android.view.View
import androidx.activity.a0_2
import androidx.lifecycle.w0_2
import app.saver.bean.StatusMediaFile
import app.saver.viewmodel.SaveMediaJob
import app.toast.ToastUtils
import com.tools.auto.recover.deleted.messages.R
import yl.m0

class MediaActionClickListener(private val host: MediaListFragment): o5.a_2 {
    override fun c(adapter: l5.f<*, *>, v: View, pos: Int) {
        val f = host
        val file = adapter.u(pos) as StatusMediaFile
        if (v.id == R.id.btn_save) {
            val vm = f.viewModel
            val job = SaveMediaJob(vm, file, null)
            // The save runs in the view model's scope on m0.b. The toast is shown on launch, not
            // when the save completes.
            a0_2.d(w0_2.b(vm), m0.b, job, 2)
            ToastUtils.show(f.context, R.string.saver_download_success)
        } else if (v.id == R.id.btn_share) {
            val type = file.mimeType
            // Sharing is handed to the host with the file's source and MIME type.
            f.shareMedia(file.source, type)
        }
    }
}
