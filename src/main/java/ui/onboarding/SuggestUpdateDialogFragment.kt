/*
 * Fills dialog_update with the suggested title and message and gives each button its own listener.
 * Unlike the forced dialog, it stays cancelable, so back presses and outside taps also close it.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tools.auto.recover.deleted.messages.R

/** The suggested update ("sud"): update opens the store page, later dismisses. */
class SuggestUpdateDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        view.findViewById<TextView>(R.id.tv_title).setText(R.string.update_suggest_title)
        view.findViewById<TextView>(R.id.tv_message).setText(R.string.update_suggest_desc)
        // Both listeners are built with 0 and this fragment, each from its own listener class.
        view.findViewById<View>(R.id.btn_update).setOnClickListener(OnboardingClickListener(0, this))
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener(DialogActionClickListener(0, this))
        return view
    }
}
