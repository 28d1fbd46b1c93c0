/*
 * Shows a static guide screen by inflating its layout; no state or listeners are set up, and the
 * lifecycle overrides only call the superclass.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.tools.auto.recover.deleted.messages.R

class GuideAndroidFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_guide_android, container, false)
            ?: throw NullPointerException("rootView")
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return rootView as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
