/*
 * Serves two roles through one owner object. As a display watcher listener it recomputes the
 * owner's frame duration and release offset from the display refresh rate. As a list item listener
 * it opens the tapped saved status in the video or image viewer. Each callback casts owner to the
 * type it needs.
 */
package app.statussaver.ui

import android.view.Display
import android.view.View
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import app.saver.ui.DocumentListFragment
import model.SavedStatusFile
import com.chad.library.adapter.base.listener.OnItemClickListener
import media.MediaLog
import com.chad.library.adapter.base.BaseQuickAdapter

class SavedStatusClickListener(val owner: Any) : FrameReleaseHelper.DisplayWatcher.Listener, OnItemClickListener {
    // Frame duration in ns from the refresh rate; the offset is 80 % of it.
    override fun onDisplayChanged(display: Display?) {
        val helper = owner as FrameReleaseHelper
        val offsetNs: Long
        if (display != null) {
            // At 60 Hz, 1E09 / 60 gives 16,666,666 ns and the offset becomes 13,333,332 ns;
            // multiplying before dividing keeps the whole-number result exact.
            val durationNs = (1E09 / display.refreshRate).toLong()
            helper.frameDurationNs = durationNs
            offsetNs = durationNs * 80L / 100L
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, the duration and the offset both get the same fixed value instead
            // of a computed one.
            offsetNs = -9223372036854775807L
            helper.frameDurationNs = -9223372036854775807L
        }
        helper.frameOffsetNs = offsetNs
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = owner as DocumentListFragment
        val savedStatus = adapter.getItem(position) as SavedStatusFile
        val isVideo = savedStatus.isVideo()
        val lazyFolderPath = savedStatus.lazyFolderPath
        // When no URI can be resolved for the path, nothing is opened.
        val uri = fragment.getFileUri(savedStatus.path)
        if (isVideo) {
            uri?.let { uri ->
                val ctx = fragment.requireContext()
                // Both viewers receive the URI together with the folder path value read from
                // lazyFolderPath.
                ViewerVideoActivity.Companion.start(ctx, uri, lazyFolderPath.value)
            }
        } else {
            uri?.let { uri ->
                val ctx = fragment.requireContext()
                ViewerImageActivity.Companion.start(ctx, uri, lazyFolderPath.value)
            }
        }
    }
}
