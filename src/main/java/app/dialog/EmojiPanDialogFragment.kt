/*
 * Shows a frameless, full-screen dialog that lists emoji strings from a string-array resource in a
 * four-column grid. onCreate sets the style, onCreateView inflates the layout, checks it and
 * stores the binding, onViewCreated wires the grid, adapter and dismiss clicks, and onStart
 * stretches the window. The binding exists only between onCreateView and onDestroyView.
 */
package app.dialog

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
import androidx.viewbinding.ViewBindings
import com.tools.auto.recover.deleted.messages.R
import app.analytics3.EventRouter
import databinding.EmojiPanBinding
import display.DensityUtil
import decoration.GridSpacingDecoration
import emojiadapter.EmojiAdapter
import viewmodels.EmojiViewModel

class EmojiPanDialogFragment : DialogFragment() {
    /**
     * Null outside the view lifecycle; the !! uses in onViewCreated depend on onCreateView having
     * set it first.
     */
    private var binding: EmojiPanBinding? = null

    @JvmField
    val viewModel: Lazy<EmojiViewModel> = activityViewModels()

    @JvmField
    val adapter = EmojiAdapter(mutableListOf())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_fragment_emoji_pan, container, false)

        // Bind the required child views; the id of the first missing one is reported
        var missingId = R.id.btn_close
        val btnClose = ViewBindings.findChildViewById<View>(root, R.id.btn_close) as AppCompatImageView?
        if (btnClose != null) {
            missingId = R.id.dialog_blank_view
            val dialogBlankView = ViewBindings.findChildViewById<View>(root, R.id.dialog_blank_view)
            if (dialogBlankView != null) {
                missingId = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<View>(root, R.id.recycler_view) as RecyclerView?
                if (recyclerView != null) {
                    // Throws ClassCastException if the inflated root is not a ConstraintLayout,
                    // before any binding is stored.
                    val layout = root as ConstraintLayout
                    // search_engine_layout must be present for the binding to be created, though
                    // it is not passed into EmojiPanBinding.
                    if (ViewBindings.findChildViewById<View>(root, R.id.search_engine_layout) as ConstraintLayout? != null) {
                        binding = EmojiPanBinding(layout, btnClose, dialogBlankView, recyclerView)

                        // A transparent window background leaves only the layout's own drawing
                        // visible.
                        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        return binding!!.root
                    }
                    // Reached only when the first three views were found, so search_engine_layout
                    // is the id that gets reported.
                    missingId = R.id.search_engine_layout
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.apply {
            // Four cells per row, so ten emojis fill rows of 4, 4 and 2.
            val gridLayoutManager = GridLayoutManager(context, 4)
            layoutManager = gridLayoutManager

            adapter = this@EmojiPanDialogFragment.adapter
            val spacing = DensityUtil.dpToPx(8f)
            addItemDecoration(GridSpacingDecoration(spacing))
        }

        // Item clicks go to an EventRouter built around this fragment.
        adapter.onItemClickListener = EventRouter(this)

        binding!!.btnClose.setOnClickListener {
            dismiss()
        }

        binding!!.dialogBlankView.setOnClickListener {
            dismiss()
        }

        // Each entry in the prefix_emoji array becomes one grid cell, in array order.
        val emojiRaw = resources.getStringArray(R.array.prefix_emoji)
        val list = emojiRaw.toList()
        adapter.setItems(list)
        adapter.updateItemCount(list.size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is created.
        setStyle(
            STYLE_NO_FRAME,
            com.tools.auto.recover.deleted.messages.R.style.Theme_ChangeThemeAnimation
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy while the fragment instance
        // remains.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog exists, so its window is available; MATCH_PARENT in both
        // directions makes it fill the screen.
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
