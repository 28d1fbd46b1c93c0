/*
 * Shows a full-screen, frameless dialog that lists the strings of R.array.prefix in a two-column
 * grid. onCreate sets the style, and onCreateView inflates the layout, checks the required
 * children and builds the binding. onViewCreated then wires the grid, adapter and click listeners
 * through that binding, and onStart stretches the window to the screen. The binding exists only
 * between onCreateView and onDestroyView, while the adapter lives as long as the fragment.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.NamePartClickListener
import app.ui.clicks.HelpClickListener
import app.ui.clicks.NotificationGuideClickListener
import androidx.viewbinding.ViewBindings
import com.tools.auto.recover.deleted.messages.R
import databinding.DialogLeftBinding
import decoration.GridSpacingDecoration
import display.DensityUtil
import symbols.PrefixAdapter
import namegen.NameGenViewModel

class LeftDialogFragment : DialogFragment() {

    private val viewModel: NameGenViewModel by activityViewModels()
    /**
     * Created once per fragment, so it outlives each view; onViewCreated gives it its items again
     * every time a view is built.
     */
    private val adapter = PrefixAdapter(ArrayList())
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in onViewCreated depend on
     * onCreateView having run first.
     */
    private var binding: DialogLeftBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_left, container, false)
        // Looks up the required views; a missing one fails with its resource name
        var missingId = R.id.btn_close
        // Each id goes into missingId before its lookup, so the first absent one of btn_close,
        // dialog_blank_view, recycler_view and search_engine_layout is the one named in the
        // exception.
        val btnClose = ViewBindings.findChildViewById<View>(view, R.id.btn_close) as AppCompatImageView?
        if (btnClose != null) {
            missingId = R.id.dialog_blank_view
            val dialogBlankView = ViewBindings.findChildViewById<View>(view, R.id.dialog_blank_view)
            if (dialogBlankView != null) {
                missingId = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView?
                if (recyclerView != null) {
                    // The root is cast before the last lookup, so a root that is not a
                    // ConstraintLayout fails with ClassCastException instead of the missing-view
                    // message.
                    val layout = view as ConstraintLayout
                    // search_engine_layout is only checked for presence, not kept; the binding
                    // holds the root, close button, blank view and grid.
                    if (ViewBindings.findChildViewById<View>(view, R.id.search_engine_layout) as ConstraintLayout? != null) {
                        binding = DialogLeftBinding(layout, btnClose, dialogBlankView, recyclerView)
                        val window = dialog?.window
                        // The safe calls skip this when the fragment has no dialog; otherwise the
                        // window background becomes transparent behind the layout.
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        return binding!!.root
                    }
                    // Reached only when the root is fine but search_engine_layout is absent, which
                    // is why this id is stored after its check and not before.
                    missingId = R.id.search_engine_layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.apply {
            // Two columns, so 5 prefixes fill three rows: two, two and one.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@LeftDialogFragment.adapter
            val margin = DensityUtil.dpToPx(8.0f)
            // The spacing is the 8.0f value after DensityUtil.dpToPx.
            addItemDecoration(GridSpacingDecoration(margin))
        }
        adapter.onItemClickListener = NamePartClickListener(this)
        // The blank area and the close button get listeners of different classes, each built with
        // 1 and this fragment.
        binding!!.dialogBlankView.setOnClickListener(HelpClickListener(1, this))
        binding!!.btnClose.setOnClickListener(NotificationGuideClickListener(1, this))
        // Each string becomes one grid cell, in array order.
        val data = resources.getStringArray(R.array.prefix).toList()
        adapter.setItems(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_ChangeThemeAnimation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold on to a destroyed view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window exists, so MATCH_PARENT on both axes
        // makes the dialog fill the screen.
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
