/*
 * Holds the views of the activity_blank_text layout so that a screen can reach them without
 * repeated lookups. Both inflate overloads build the layout and pass it to bind. bind casts the
 * root to LinearLayout and finds each child by id once. After that, the fields are plain
 * references for the caller to use.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.tools.auto.recover.deleted.messages.R

/** View binding of activity_blank_text (hand-written). */
class BlankTextBinding(
    private val rootView: LinearLayout,
    @JvmField val btnBack: View,
    @JvmField val limitInput: EditText,
    @JvmField val newLineCheckBox: CheckBox,
    @JvmField val sendInWaCheckBox: CheckBox,
    @JvmField val btnCopy: View,
    @JvmField val btnSend: View,
) : ViewBinding {
    /**
     * The ViewBinding contract's access to the top view, which is the LinearLayout given to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BlankTextBinding =
            bind(inflater.inflate(R.layout.activity_blank_text, parent, attachToParent))

        @JvmStatic
        fun inflate(inflater: LayoutInflater): BlankTextBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(view: android.view.View): BlankTextBinding = BlankTextBinding(
            view as LinearLayout,
            view.findViewById(R.id.btn_back),
            view.findViewById(R.id.limit_input),
            view.findViewById(R.id.new_line_check_box),
            view.findViewById(R.id.send_in_wa_check_box),
            view.findViewById(R.id.btn_copy),
            view.findViewById(R.id.btn_send)
        )
    }
}
