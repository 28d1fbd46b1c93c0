/*
 * Inflates activity_repeater, and bind finds its views. These are a back button, a number prefix
 * with flag and text, text and number inputs, a new-line switch, repeat, copy and share buttons,
 * and a result text. rootView and layoutRoot are separate fields: the inflated root and the view
 * at layout_root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.tools.auto.recover.deleted.messages.R

/** View binding of activity_repeater. */
class RepeaterBinding(
    private val rootView: LinearLayout,
    @JvmField val layoutRoot: LinearLayout,
    @JvmField val btnBack: View,
    @JvmField val prefixLayout: View,
    @JvmField val flagImage: ImageView,
    @JvmField val prefixText: TextView,
    @JvmField val etText: EditText,
    @JvmField val etNumbers: EditText,
    @JvmField val switchNewLine: SwitchCompat,
    @JvmField val btnRepeat: View,
    @JvmField val btnCopy: View,
    @JvmField val btnShare: View,
    @JvmField val tvResult: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * With a parent and attachToParent false, the parent only supplies the root's layout
         * params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RepeaterBinding =
            bind(inflater.inflate(R.layout.activity_repeater, parent, attachToParent))

        /**
         * No parent: the root's layout_ attributes stay unapplied until it is attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RepeaterBinding = inflate(inflater, null, false)

        /**
         * Takes a view already inflated from activity_repeater; it must be a LinearLayout, and
         * each child id is looked up inside it. Several arguments share the View type, so the
         * order must match the constructor.
         */
        @JvmStatic
        fun bind(view: android.view.View): RepeaterBinding = RepeaterBinding(
            view as LinearLayout,
            view.findViewById(R.id.layout_root),
            view.findViewById(R.id.btn_back),
            view.findViewById(R.id.prefix_layout),
            view.findViewById(R.id.flag_image),
            view.findViewById(R.id.prefix_text),
            view.findViewById(R.id.et_text),
            view.findViewById(R.id.et_numbers),
            view.findViewById(R.id.switch_new_line),
            view.findViewById(R.id.btn_repeat),
            view.findViewById(R.id.btn_copy),
            view.findViewById(R.id.btn_share),
            view.findViewById(R.id.tv_result)
        )
    }
}
