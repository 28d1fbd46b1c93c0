/*
 * Stores the close button, blank view and list its caller supplies as Java-visible fields. getRoot
 * returns the private ConstraintLayout root without a cast.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of its layout. Built by MiddleDialogFragment. */
class DialogMiddleBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnClose: AppCompatImageView,
    @JvmField val dialogBlankView: View,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
