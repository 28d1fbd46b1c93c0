/*
 * Shared helpers and listener classes for three cleaner pages. Each listener either calls
 * confirmDelete or calls selectFiles, after which the page recomputes its selection totals. The
 * type boxes pass one of the MIME predicates, so only matching files change. Each page's delete
 * and cancel handlers are handed to the dialog buttons.
 */
package app.clean.ui

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import app.files2.CommonFileDetail
import app.files2.FileDetail
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tools.auto.recover.deleted.messages.R

/*
 * The buttons and check boxes of the cleaner pages: delete asks first, select all and the type
 * boxes set the selection of the listed files, then the page recomputes its totals.
 */

/** Asks before deleting, as the documents page does; onOk deletes. */
internal fun confirmDelete(fragment: Fragment, onOk: (MaterialDialog) -> Unit, onCancel: (MaterialDialog) -> Unit) {
    // A fragment with no context shows no dialog and calls neither handler.
    val context = fragment.context ?: return
    val dialog = MaterialDialog(context)
    // Ties the dialog to the hosting activity's lifecycle.
    dialog.lifecycleOwner(fragment.activity)
    dialog.message(R.string.saver_delete_msg)
    dialog.positiveButton(R.string.action_ok, click = onOk)
    dialog.negativeButton(R.string.action_cancel, click = onCancel)
    dialog.show()
}

/** Sets the selection of every listed file whose MIME type passes [matches], then redraws the list. */
internal fun selectFiles(adapter: BaseQuickAdapter<*, *>, checked: Boolean, matches: (String) -> Boolean = { true }) {
    // Items that are neither FileDetail nor CommonFileDetail are left alone. A FileDetail with a
    // null MIME type is tested as an empty string, so it passes the default predicate but none of
    // isImage, isVideo or isGif.
    for (item in adapter.data) {
        when (item) {
            is FileDetail -> if (matches(item.mimeType ?: "")) item.selected = checked
            is CommonFileDetail -> if (matches(item.mimeType)) item.selected = checked
        }
    }
    // The whole list is redrawn once after all changes, not once per item.
    adapter.notifyDataSetChanged()
}

/**
 * Checks are case-sensitive prefix or equality tests. Example: "image/png" passes only isImage,
 * "image/gif" passes only isGif, and "video/mp4" passes only isVideo, so the three boxes select
 * separate sets.
 */
internal val isImage: (String) -> Boolean = { it.startsWith("image/") && it != "image/gif" }
internal val isVideo: (String) -> Boolean = { it.startsWith("video/") }
internal val isGif: (String) -> Boolean = { it == "image/gif" }

// CleanDetailFragment: sent files over the media-folder grant.
class DetailDeleteClickListener(private val fragment: CleanDetailFragment) : View.OnClickListener {
    /**
     * Every click makes a new delete handler that holds the fragment, while cancel always uses one
     * shared instance.
     */
    override fun onClick(v: View) = confirmDelete(
        fragment, CleanDetailFragment.DetailDeleteHandler(fragment), CleanDetailFragment.DetailNoOpHandler.instance
    )
}

class DetailSelectAllClickListener(private val fragment: CleanDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A CheckBox toggles before onClick runs, so isChecked already holds the state the user
        // sees.
        selectFiles(fragment.listAdapter, (v as CheckBox).isChecked)
        // Runs after the adapter change, so the totals count the new selection.
        fragment.updateSelectionState()
    }
}

// CleanMediaFragment: received files by path.
class MediaDeleteClickListener(private val fragment: CleanMediaFragment) : View.OnClickListener {
    override fun onClick(v: View) = confirmDelete(
        fragment, CleanMediaFragment.MediaDeleteHandler(fragment), CleanMediaFragment.MediaNoOpHandler.instance
    )
}

class MediaSelectAllClickListener(private val fragment: CleanMediaFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        selectFiles(fragment.listAdapter, (v as CheckBox).isChecked)
        fragment.updateSelectionState()
    }
}

class MediaImageCheckListener(private val fragment: CleanMediaFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Unchecking this box clears only images and leaves videos and GIFs as they were.
        selectFiles(fragment.listAdapter, checked, isImage)
        fragment.updateSelectionState()
    }
}

class MediaVideoCheckListener(private val fragment: CleanMediaFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        selectFiles(fragment.listAdapter, checked, isVideo)
        fragment.updateSelectionState()
    }
}

class MediaGifCheckListener(private val fragment: CleanMediaFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        selectFiles(fragment.listAdapter, checked, isGif)
        fragment.updateSelectionState()
    }
}

// CleanListFragment: sent files by path.
class DeleteClickListener(private val kind: Int, private val fragment: CleanListFragment) : View.OnClickListener {
    override fun onClick(v: View) = confirmDelete(
        fragment, CleanListFragment.CleanDoneHandler(fragment), CleanListFragment.NoOpHandler
    )
}

class SelectAllClickListener(private val kind: Int, private val fragment: CleanListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        selectFiles(fragment.listAdapter, (v as CheckBox).isChecked)
        // This page refreshes through refreshSelection rather than updateSelectionState.
        fragment.refreshSelection()
    }
}
