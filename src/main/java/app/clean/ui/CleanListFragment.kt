/*
 * Shows the files of one cleaner section as a three-column grid for image, video and gif types, or
 * as a single-column list for every other type. The data comes from a view model shared with the
 * host activity. onCreate stores the section index in that view model. onCreateView then builds
 * the adapter, observes sentFiles and starts loading, and each list that arrives switches between
 * the empty view and the content view. refreshSelection updates the delete button and the
 * select-all box from the items' selected flags. CleanDoneHandler deletes the selected files and
 * hands over to CleaningActivity.
 */
package app.clean.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cleaner.CleanMediaGridAdapter
import cleaner.CleanResultDetailAdapter
import cleaner.CleanResultDiffCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import databinding.CleanListBinding
import decoration.GridSpacingDecoration
import androidx.core.view.WindowInsetsControllerCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import app.files2.CommonFileDetail
import app.clean.CheckClickHandler
import app.logging.AppLog
import display.DensityUtil
import app.util2.DataUtils
import app.cleaner.DetailViewModel
import com.afollestad.materialdialogs.MaterialDialog

class CleanListFragment : ExternalViewerFragment() {

	/**
	 * Scoped to the activity, so section, fileType and sentFiles are shared with anything else
	 * using the same activity's DetailViewModel.
	 */
	private val viewModel : DetailViewModel by activityViewModels()
	/**
	 * Non-null only from onCreateView until onDestroyView, and the !! accesses rely on running
	 * inside that window.
	 */
	private var binding: CleanListBinding? = null
	/**
	 * Assigned in onCreateView, so calling refreshSelection before then throws.
	 */
	lateinit var listAdapter: BaseQuickAdapter<CommonFileDetail, BaseViewHolder>


	/**
	 * Makes one pass over the adapter items, summing the lengths of the selected ones. For
	 * example, items of 1000 and 500 bytes with only the first selected give a total of 1000, an
	 * enabled button and an unchecked box. With no items, allChecked stays true and the box is
	 * shown checked.
	 */
	fun refreshSelection() {

		var totalSize = 0L
		var allChecked = true
		var selectedAny = false

		listAdapter.data.forEach { item ->
			if (item.selected) {
				totalSize += item.length
				selectedAny = true
			} else {
				allChecked = false
			}
		}

		binding!!.deleteButton.isEnabled = selectedAny
		binding!!.deleteButton.text = getString(
			R.string.cleaner_delete_title,
			DataUtils.formatSizeOneDecimal(totalSize)
		)
		binding!!.selectAllBox.isChecked = allChecked
	}


	override fun onCreate(savedState: Bundle?) {
		super.onCreate(savedState)
		// Falls back to 1 only when there are no arguments at all; if the arguments lack the key,
		// getInt returns 0.
		val sectionIndex = if (arguments != null) this.arguments!!.getInt("section_number") else 1
		viewModel.section.value = sectionIndex
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
		binding = CleanListBinding.inflate(inflater, container, false)
		val root = binding!!.root

		// Media pages (image / video / gif) use a 3-column grid;
		// all other pages use a single-column list.
		val pageId = viewModel.fileType.value
		// TextUtils.equals accepts null, so a fileType that was never set falls through to the
		// list layout.
		val useGrid = TextUtils.equals(pageId, "image")
				|| TextUtils.equals(pageId, "video")
				|| TextUtils.equals(pageId, "gif")

		val adapter = if (useGrid) {
			binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
			val spacing = DensityUtil.dpToPx(8F)
			binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(spacing))
			CleanMediaGridAdapter(ArrayList())
		} else {
			binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
			CleanResultDetailAdapter(ArrayList())
		}

		binding!!.recyclerView.adapter = adapter
		listAdapter = adapter
		listAdapter.setDiffCallback(CleanResultDiffCallback())
		// Only taps on btn_item_check reach the child click listener; taps elsewhere on an item go
		// to the item click listener.
		listAdapter.addChildClickViewIds(R.id.btn_item_check)
		listAdapter.setOnItemChildClickListener(CheckClickHandler(this))
		listAdapter.setOnItemClickListener(CommonItemClickListener(this))


		// Tied to the view lifecycle, so the observer stops before onDestroyView clears binding.
		viewModel.sentFiles.observe(viewLifecycleOwner) { items ->

			AppLog.debug("detail list = $items")

			if (items.isEmpty()) {
				binding!!.contentView.visibility = View.GONE
				binding!!.emptyView.visibility = View.VISIBLE
				binding!!.recyclerView.post(androidx.activity.SentEmptyBarsRunnable(2, this))
			} else {
				binding!!.contentView.visibility = View.VISIBLE
				binding!!.emptyView.visibility = View.GONE

				// Resets the button for the new list, but the refreshSelection call below runs
				// after setList and recomputes the label and state from the new items.
				binding!!.deleteButton.text = getString(R.string.cleaner_delete_title, "0 B")
				binding!!.deleteButton.isEnabled = false

				binding!!.recyclerView.post(androidx.activity.SentListBarsRunnable(2, this))
				listAdapter.setList(items)
			}
			refreshSelection()
		}

		// Initial state before the first emission; neither observer branch hides loadingView
		// itself.
		binding!!.loadingView.visibility = View.VISIBLE
		binding!!.contentView.visibility = View.GONE
		binding!!.emptyView.visibility = View.GONE

		// Called after the observer is registered, so the first result reaches it.
		viewModel.loadFileInfoList(true)

		binding!!.deleteButton.setOnClickListener(DeleteClickListener(0, this))

		binding!!.selectAllBox.setOnClickListener(SelectAllClickListener(0, this))
		return root
	}

	/**
	 * Posted after each list arrives: light system bars over the empty view, dark ones over the
	 * files, and the loading view gone.
	 */
	fun showSystemBars(light: Boolean) {
		val binding = binding ?: return
		binding.loadingView.visibility = View.GONE
		val view = if (light) binding.emptyView else binding.recyclerView
		WindowInsetsControllerCompat(requireActivity().window, view).isAppearanceLightStatusBars = light
		WindowInsetsControllerCompat(requireActivity().window, view).isAppearanceLightNavigationBars = light
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view references; showSystemBars returns early once this is null.
		this.binding = null
	}

	class CleanDoneHandler(fragment: CleanListFragment) : (MaterialDialog) -> Unit {
		private val fragment: CleanListFragment
		init {
			this.fragment = fragment
		}

		/**
		 * Deletion is requested first, then CleaningActivity starts, then the host activity
		 * finishes if it is still attached.
		 */
		override fun invoke(event: MaterialDialog) {
			fragment.viewModel.deleteSelectedFiles(true)

			CleaningActivity.start(fragment.requireContext())
			fragment.activity?.finish()
		}
	}

	/**
	 * Dialog callback that ignores the event.
	 */
	object NoOpHandler : (MaterialDialog) -> Unit {
		override fun invoke(event: MaterialDialog) = Unit
	}


}
