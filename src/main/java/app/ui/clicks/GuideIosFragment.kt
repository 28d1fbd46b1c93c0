/*
 * Shows a static guide screen from its own layout, with no state or click handling; the lifecycle
 * overrides only defer to Fragment.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.tools.auto.recover.deleted.messages.R

class GuideIosFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because attachToRoot is false, the returned view is the inflated root itself, not the
        // container.
        val rootView = inflater.inflate(R.layout.fragment_guide_ios, container, false)
            ?: throw NullPointerException("rootView")
        // A layout whose root is not a ConstraintLayout fails here with ClassCastException.
        return rootView as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
