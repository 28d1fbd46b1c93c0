/*
 * Shows file details from an activity-scoped view model as a three-column grid for image, video
 * and gif types or as a linear list otherwise, and turns the user's selection into a total size on
 * the delete button and a select-all checkbox state. onCreate stores the section number in the
 * shared view model before onCreateView starts the load. Each list the observer receives swaps the
 * progress, empty and content views, refills the adapter and recomputes the selection. The binding
 * is cleared in onDestroyView, so the non-null accesses assume a live view.
 */
package app.clean.ui

import ui.actions.PermissionResultHandler
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cleaner.CleanDetailDiffCallback
import cleaner.CleanDetailItemAdapter
import cleaner.CleanMediaFileGridAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import databinding.CleanListBinding
import decoration.GridSpacingDecoration
import androidx.core.view.WindowInsetsControllerCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.MaterialDialog
import display.DensityUtil
import ui.details.FileDetailClickHandler
import app.files2.FileDetail
import app.ui.listeners2.MultiActionClickListener
import app.logging.AppLog
import app.util2.DataUtils
import app.cleaner.DetailViewModel

class CleanerFragment : ExternalViewerFragment() {

    /**
     * Assigned only in onCreateView, so updateSelectionState or any other read before that throws.
     */
    lateinit var listAdapter: BaseQuickAdapter<FileDetail, BaseViewHolder>

    private var binding: CleanListBinding? = null
    /**
     * Scoped to the activity, so the section and file type are shared with whatever else in that
     * activity uses this view model.
     */
    private val viewModel by activityViewModels<DetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default of 1 applies only when there are no arguments at all; a bundle without the
        // key gives 0 from getInt.
        viewModel.section.value = arguments?.getInt("section_number") ?: 1
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CleanListBinding.inflate(inflater, container, false)

        // TextUtils.equals accepts null, so an unset file type falls through to the linear list.
        if (TextUtils.equals(viewModel.fileType.value, "image")
            || TextUtils.equals(viewModel.fileType.value, "video")
            || TextUtils.equals(viewModel.fileType.value, "gif")
        ) {
            val layoutManager = GridLayoutManager(this.requireContext(), 3)
            binding!!.recyclerView.layoutManager = layoutManager

            // 8 dp is converted to pixels so the grid gaps stay the same physical size across
            // screen densities.
            val spacing = DensityUtil.dpToPx(8f)
            val spacingItemDecoration = GridSpacingDecoration(spacing)
            binding!!.recyclerView.addItemDecoration(spacingItemDecoration)

            listAdapter = CleanMediaFileGridAdapter(ArrayList())
            binding!!.recyclerView.adapter = listAdapter
        } else {
            val layoutManager = LinearLayoutManager(this.requireContext())
            binding!!.recyclerView.layoutManager = layoutManager

            listAdapter = CleanDetailItemAdapter(ArrayList())
            binding!!.recyclerView.adapter = listAdapter
            listAdapter.setAnimationEnable(true)
        }

        // Both adapter kinds get the same diff callback, child click target and click handlers.
        listAdapter.setDiffCallback(CleanDetailDiffCallback())
        listAdapter.addChildClickViewIds(R.id.btn_item_check)
        listAdapter.setOnItemChildClickListener(PermissionResultHandler(this))
        listAdapter.setOnItemClickListener(FileDetailClickHandler(this))

        // Bound to the view lifecycle, so updates stop once onDestroyView has nulled the binding.
        viewModel.receivedDocuments.observe(viewLifecycleOwner) {
            AppLog.info("data list change...")
            if (it.isEmpty()) {
                binding!!.contentLayout.visibility = View.GONE
                binding!!.emptyLayout.visibility = View.VISIBLE

                binding!!.recyclerView.post(
                    EmptyListRunnable(this@CleanerFragment)
                )
            } else {
                binding!!.contentLayout.visibility = View.VISIBLE
                binding!!.emptyLayout.visibility = View.GONE

                // A new list starts with the button disabled and showing 0 B; the
                // updateSelectionState call below then recomputes both from the adapter's data.
                binding!!.deleteButton.text =
                    getString(R.string.cleaner_delete_title, "0 B")
                binding!!.deleteButton.isEnabled = false

                binding!!.recyclerView.post(
                    com.facebook.internal.ReceivedListBarsRunnable(2, this)
                )

                listAdapter.setList(it)
            }
            updateSelectionState()
        }

        // Only the progress view is visible until the first list reaches the observer.
        binding!!.progressLayout.visibility = View.VISIBLE
        binding!!.contentLayout.visibility = View.GONE
        binding!!.emptyLayout.visibility = View.GONE
        // Android 11 and later use a separate loader; both are called with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            viewModel.loadFileInfoListAndroidR(false)
        } else {
            viewModel.loadFileInfoList(false)
        }

        binding!!.deleteButton.setOnClickListener(
            MultiActionClickListener(
                1,
                this
            )
        )
        binding!!.imageCheckBox.setOnCheckedChangeListener(
            ImageCheckListener(this)
        )
        binding!!.videoCheckBox.setOnCheckedChangeListener(
            VideoCheckListener(
                this
            )
        )
        binding!!.gifCheckBox.setOnCheckedChangeListener(
            GifCheckListener(this)
        )

        // A click listener rather than a checked-change listener, so setting isChecked in
        // updateSelectionState does not fire it.
        binding!!.selectAllCheckBox.setOnClickListener(
            CleanerSelectAllClickListener(0, this)
        )


        return binding!!.root
    }

    class DeleteDoneHandler(private val fragment: CleanerFragment) : (MaterialDialog) -> Unit {
        override fun invoke(it: MaterialDialog) {
            // Deletes first, then opens the cleaning screen with the fragment's context before
            // finishing the host activity, which would end that context.
            fragment.viewModel.deleteSelectedEntries(false)// delete it.

            CleaningActivity.start(fragment.requireContext())

            fragment.activity?.finish()
        }
    }


    /**
     * Posted after each list arrives: light system bars over the empty view, dark ones over the
     * files, and the loading view gone.
     */
    fun showSystemBars(light: Boolean) {
        // The posted call can run after the view is destroyed, so a null binding ends it without
        // touching views.
        val binding = binding ?: return
        binding.progressLayout.visibility = View.GONE
        val view = if (light) binding.emptyLayout else binding.recyclerView
        WindowInsetsControllerCompat(requireActivity().window, view).isAppearanceLightStatusBars = light
        WindowInsetsControllerCompat(requireActivity().window, view).isAppearanceLightNavigationBars = light
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Sums the sizes of selected items and marks select-all only if no item is unselected. For
     * example, items of 1024 and 2048 bytes selected plus one unselected give 3072 bytes, an
     * enabled button and an unchecked box. An empty list leaves the box checked, the button
     * disabled and the total 0.
     */
    fun updateSelectionState() {
        var enableDelete = false

        var totalSize = 0L
        var selectAll = true
        for (item in listAdapter.data) {
            if (item.selected) {
                totalSize += item.length
                enableDelete = true
            } else {
                selectAll = false
            }
        }

        binding!!.deleteButton.isEnabled = enableDelete
        binding!!.deleteButton.text = getString(
            R.string.cleaner_delete_title,
            DataUtils.formatSizeOneDecimal(totalSize)
        )

        binding!!.selectAllCheckBox.isChecked = selectAll
    }

    /**
     * A dialog callback that does nothing, for a dismiss or cancel button that needs no action.
     */
    object NoOpHandler : (MaterialDialog) -> Unit {
        override fun invoke(it: MaterialDialog) {
        }
    }
}
