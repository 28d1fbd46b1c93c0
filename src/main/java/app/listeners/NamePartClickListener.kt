/*
 * Handles item clicks for the three name part picker dialogs. The clicked string goes into one
 * LiveData of the NameGenViewModel that belongs to the dialog's activity. Any screen observing
 * that view model picks up the change after the picker closes.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.LeftDialogFragment
import app.ui.dialog.MiddleDialogFragment
import app.ui.dialog.RightDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import namegen.NameGenViewModel

/**
 * A click in a name part picker: the symbol becomes the left, middle or right part (by the picker)
 * of the host's NameGenViewModel, and the picker closes.
 */
class NamePartClickListener(private val dialog: DialogFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item must be a String. Anything else throws ClassCastException.
        val part = adapter.getItem(position) as String
        // The view model is scoped to the activity, not the dialog, so this is the instance the
        // host screen holds. It outlives the dismissed dialog.
        val viewModel = ViewModelProvider(dialog.requireActivity())[NameGenViewModel::class.java]
        // Any other DialogFragment changes nothing but is still dismissed.
        when (dialog) {
            is LeftDialogFragment -> viewModel.leftName.value = part
            is MiddleDialogFragment -> viewModel.middleName.value = part
            is RightDialogFragment -> viewModel.rightName.value = part
        }
        dialog.dismiss()
    }
}
