/*
 * Inflates dialog_fragment_right and passes the result to bind, which finds the close button, the
 * blank view and the list by id and stores them. getRoot returns the ConstraintLayout root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tools.auto.recover.deleted.messages.R

/** View binding of dialog_fragment_right. */
class DialogFragmentRightBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnClose: AppCompatImageView,
    @JvmField val dialogBlankView: View,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogFragmentRightBinding =
            bind(inflater.inflate(R.layout.dialog_fragment_right, parent, attachToParent))

        /**
         * Inflates with no parent, so the root's layout_ attributes are not applied until it is
         * attached somewhere.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogFragmentRightBinding = inflate(inflater, null, false)

        /**
         * Works on any already-inflated view of this layout; the cast throws ClassCastException if
         * the view is not a ConstraintLayout.
         */
        @JvmStatic
        fun bind(view: android.view.View): DialogFragmentRightBinding = DialogFragmentRightBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.btn_close),
            view.findViewById(R.id.dialog_blank_view),
            view.findViewById(R.id.recycler_view)
        )
    }
}
