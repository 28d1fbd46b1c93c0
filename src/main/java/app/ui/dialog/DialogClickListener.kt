/*
 * Every click, on whatever view, dismisses the held dialog fragment and does nothing else.
 */
package app.ui.dialog

import android.view.View

/** Mode 0 (the only one): closes the middle part picker. */
class DialogClickListener(private val mode: Int, private val dialog: MiddleDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
