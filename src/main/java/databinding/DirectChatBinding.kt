/*
 * Holds the views its caller passes in as fields, via @JvmField. These are two buttons, the
 * message and phone fields, the flag image and prefix text with their layout, a help button and a
 * NativeAdView.
 */
package databinding

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.free.tools.audience.nativeads.small.NativeAdView

/** View binding of its layout. Built by DirectChatFragment. */
class DirectChatBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnDirectLink: AppCompatButton,
    @JvmField val btnHelp: AppCompatImageView,
    @JvmField val btnSend: AppCompatButton,
    @JvmField val etMsg: AppCompatEditText,
    @JvmField val etPhoneNumber: AppCompatEditText,
    @JvmField val ivFlag: AppCompatImageView,
    @JvmField val nativeAdView: NativeAdView,
    @JvmField val numberPrefixLayout: LinearLayout,
    @JvmField val tvPrefix: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the private root typed as ConstraintLayout, so no cast is needed.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
