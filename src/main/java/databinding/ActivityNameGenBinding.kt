/*
 * Holds the views handed in by its caller as Java-visible fields and implements ViewBinding
 * through getRoot.
 */
package databinding

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of its layout. Built by NameGenActivity. */
class ActivityNameGenBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnBack: AppCompatImageView,
    @JvmField val btnEmoji: AppCompatImageView,
    @JvmField val btnLeft: AppCompatTextView,
    @JvmField val btnMiddle: AppCompatTextView,
    @JvmField val btnRight: AppCompatTextView,
    @JvmField val ivInput: AppCompatEditText,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast; rootView is private and reachable only through this.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
