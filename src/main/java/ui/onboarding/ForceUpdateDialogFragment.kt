/*
 * Builds the update dialog from dialog_update with the forced title and message. It wires the
 * update button and hides the cancel button, so the update button is the only control left.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tools.auto.recover.deleted.messages.R

/** The required update ("fup"): it cannot be dismissed; update opens the store page. */
class ForceUpdateDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back presses and outside taps from closing the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        view.findViewById<TextView>(R.id.tv_title).setText(R.string.update_force_title)
        view.findViewById<TextView>(R.id.tv_message).setText(R.string.update_force_desc)
        // The listener is built with 0 and this fragment.
        view.findViewById<View>(R.id.btn_update).setOnClickListener(PermissionClickListener(0, this))
        // GONE takes the button out of the layout, so it neither shows, takes space nor receives
        // taps.
        view.findViewById<View>(R.id.btn_cancel).visibility = View.GONE
        return view
    }
}
