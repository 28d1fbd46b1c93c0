/*
 * Listeners for CleanerFragment's select-all box and type boxes, each built on selectFiles with a
 * MIME predicate and followed by updateSelectionState. EmptyListRunnable calls showSystemBars with
 * light set to true.
 */
package app.clean.ui

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

// CleanerFragment: received files over the media-folder grant (delete is MultiActionClickListener).
class CleanerSelectAllClickListener(private val kind: Int, private val fragment: CleanerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every listed file takes the box's state, whatever its MIME type.
        selectFiles(fragment.listAdapter, (v as CheckBox).isChecked)
        fragment.updateSelectionState()
    }
}

class ImageCheckListener(private val fragment: CleanerFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        selectFiles(fragment.listAdapter, checked, isImage)
        fragment.updateSelectionState()
    }
}

class VideoCheckListener(private val fragment: CleanerFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        selectFiles(fragment.listAdapter, checked, isVideo)
        fragment.updateSelectionState()
    }
}

class GifCheckListener(private val fragment: CleanerFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Only "image/gif" files change here, so this box and the image box never touch the same
        // file.
        selectFiles(fragment.listAdapter, checked, isGif)
        fragment.updateSelectionState()
    }
}

/** Shown an empty list: light system bars over the empty view, loading view hidden. */
class EmptyListRunnable(private val fragment: CleanerFragment) : Runnable {
    override fun run() {
        // This only sets the bars. The runnable changes nothing else.
        fragment.showSystemBars(light = true)
    }
}
