package app.saver.ui

import android.view.View
import app.saver.bean.StatusDocumentFile
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity

class ViewerOpenListener(private val fragment: StatusFragment): o5.b_2 {
    override fun c(adapter: l5.f<*, *>, v: View, pos: Int) {
        val f = fragment
        val file = adapter.u(pos) as StatusDocumentFile
        val isVideo = file.isVideo
        val type = file.mimeType
        val doc = file.documentFile
        // The viewer is chosen by isVideo. A null MIME type is passed as an empty string.
        if (isVideo) {
            ViewerVideoActivity.start(f.requireContext(), doc.f(), type ?: "")
        } else {
            ViewerImageActivity.start(f.requireContext(), doc.f(), type ?: "")
        }
    }
}
