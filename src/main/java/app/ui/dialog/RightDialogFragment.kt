/*
 * Shows a frameless, full-screen dialog that lists the suffix string array in a two-column grid.
 * onCreate sets the style, onCreateView inflates the binding and clears the window background,
 * onViewCreated wires the grid, item clicks and the close and blank-area taps, and onStart
 * stretches the window. The `!!` uses are valid only between onCreateView and onDestroyView.
 */
package app.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.NamePartClickListener
import com.tools.auto.recover.deleted.messages.R
import databinding.DialogFragmentRightBinding
import decoration.GridSpacingDecoration
import app.renvarix.listeners.DarkModeClickListener
import app.renvarix.listeners.DashboardOrMenuClickListener
import namegen.NameGenViewModel
import symbols.PrefixAdapter
import display.DensityUtil

internal class RightDialogFragment : DialogFragment() {

	/**
	 * Cleared in onDestroyView so the fragment does not keep the destroyed view tree.
	 */
	private var binding: DialogFragmentRightBinding? = null
	/**
	 * Lives as long as the fragment, so onViewCreated loads items into it each time the view is
	 * recreated.
	 */
	private val adapter = PrefixAdapter(ArrayList())
	// Shared with the hosting activity
	private val viewModel : NameGenViewModel by createViewModelLazy(
		NameGenViewModel::class,
		storeProducer = { requireActivity().viewModelStore },
		extrasProducer = { requireActivity().defaultViewModelCreationExtras },
		factoryProducer = { requireActivity().defaultViewModelProviderFactory }
	)

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogFragmentRightBinding.inflate(inflater, container, false)
		// Safe call because dialog is null when the fragment is not shown as a dialog.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding!!.recyclerView.apply {
			layoutManager = GridLayoutManager(context, 2)
			adapter = this@RightDialogFragment.adapter
			// 8dp is converted to pixels for the current screen density.
			val space = DensityUtil.dpToPx(8f)
			addItemDecoration(GridSpacingDecoration(space))
		}
		adapter.itemClickListener = NamePartClickListener(this@RightDialogFragment)
		binding!!.btnClose.setOnClickListener(DashboardOrMenuClickListener(1, this))
		binding!!.dialogBlankView.setOnClickListener(DarkModeClickListener(1, this))

		val list = resources.getStringArray(R.array.suffix).toList()
		adapter.setItems(list)
		// Insert count equals the array size, so 12 suffixes report 12 inserted items.
		adapter.notifyItemsInserted(list.size)

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle must run before the dialog is built, which happens after onCreate.
		setStyle(STYLE_NO_FRAME, R.style.Theme_ChangeThemeAnimation)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}


	override fun onStart() {
		super.onStart()
		val dialog = requireDialog()
		dialog.window?.apply {
			// The window only exists once the dialog is created, so sizing happens here;
			// MATCH_PARENT on both axes fills the screen.
			setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		}
	}
}
