/*
 * Builds the received-files cleaning screen on the same activity-scoped DetailViewModel as
 * CleanDetailFragment. onCreateView chooses a grid or list adapter from fileType, wires item,
 * check and filter checkbox listeners, observes receivedFiles and calls loadFileInfoList(false) on
 * every Android version. MediaListObserver toggles the loading, empty and content views, loads the
 * adapter and refreshes the selection summary through updateSelectionState. MediaDeleteHandler
 * deletes the selected files and moves on to CleaningActivity.
 */
package app.clean.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleaner.DetailViewModel
import app.logging.AppLog
import app.util2.DataUtils
import ads3.CheckClickListener
import ads3.ItemClickListener
import app.files2.CommonFileDetail
import cleaner.CleanMediaGridAdapter
import cleaner.CleanResultDiffCallback
import cleaner.CleanResultDetailAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import databinding.CleanListBinding
import decoration.GridSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.MaterialDialog
import display.DensityUtil

/**
 * Shows the shared DetailViewModel's received files as a three-column grid for image, video and gif
 * types, or a linear list for anything else, and keeps the delete button and select-all box in
 * step with the selection.
 */
class CleanMediaFragment : BaseCleanFragment() {

    /**
     * Set in onCreateView in both branches; access before that throws, and the listener classes
     * reach it through the fragment.
     */
    lateinit var listAdapter: BaseQuickAdapter<CommonFileDetail, BaseViewHolder>

    /**
     * Shared with the host activity, so writing section here changes it for every user of this
     * DetailViewModel in that activity.
     */
    val viewModel by activityViewModels<DetailViewModel>()

    /**
     * Held only while the view exists; cleared in onDestroyView, after which binding!! throws.
     */
    var binding: CleanListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 1 only when arguments are null; arguments without the key give 0 from
        // Bundle.getInt.
        viewModel.section.value = (arguments?.getInt("section_number") ?: 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CleanListBinding.inflate(inflater, container)

        val rootView = binding!!.root

        when {
            // A null fileType compares unequal under TextUtils.equals and takes the linear branch.
            TextUtils.equals(viewModel.fileType.value, "image") ||
                    TextUtils.equals(viewModel.fileType.value, "video") ||
                    TextUtils.equals(viewModel.fileType.value, "gif") -> {
                // Three columns, with 8 dp converted to pixels as the cell spacing.
                binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                binding!!.recyclerView.addItemDecoration(
                    GridSpacingDecoration(
                        DensityUtil.dpToPx(
                            8F
                        )
                    )
                )
                listAdapter = CleanMediaGridAdapter(arrayListOf())

                // Each branch attaches its own adapter, so the calls after the when apply to
                // whichever one was chosen.
                binding!!.recyclerView.adapter = listAdapter
            }

            else -> {
                binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                listAdapter = CleanResultDetailAdapter(arrayListOf())

                binding!!.recyclerView.adapter = listAdapter

                // Item animation is turned on only for the linear list, not the grid.
                listAdapter.setAnimationEnable(true)

            }
        }
        listAdapter.setDiffCallback(CleanResultDiffCallback())
        // Taps on the check button go to CheckClickListener; taps elsewhere on the row go to
        // ItemClickListener.
        listAdapter.addChildClickViewIds(R.id.btn_item_check)
        listAdapter.setOnItemChildClickListener(CheckClickListener(this))
        listAdapter.setOnItemClickListener(ItemClickListener(this))

        // Observation starts before the load is requested, so the result is delivered to
        // MediaListObserver while the view is alive.
        viewModel.receivedFiles.observe(viewLifecycleOwner, MediaListObserver(this))

        // Loading shows first and MediaListObserver hides it once a list arrives.
        binding!!.loadingView.visibility = View.VISIBLE
        binding!!.contentView.visibility = View.GONE
        binding!!.emptyView.visibility = View.GONE

        // Always passes false, with no SDK split, unlike CleanDetailFragment.
        viewModel.loadFileInfoList(false)

        binding!!.deleteButton.setOnClickListener(MediaDeleteClickListener(this))
        binding!!.imageCheckBox.setOnCheckedChangeListener(MediaImageCheckListener(this))
        binding!!.videoCheckBox.setOnCheckedChangeListener(MediaVideoCheckListener(this))
        binding!!.gifCheckBox.setOnCheckedChangeListener(MediaGifCheckListener(this))
        binding!!.selectAllCheckBox.setOnClickListener(
            MediaSelectAllClickListener(this)
        )

        return rootView
    }

    /**
     * Walks every item, adding length for selected ones and noting whether any are selected and
     * whether all are. Items of 300 and 500 bytes, both selected, give total 800, an enabled
     * button and a checked select-all. With no items the button is disabled and select-all stays
     * checked, since allChecked starts true.
     */
    fun updateSelectionState() {
        var totalLength = 0L
        var allChecked = true
        var anyChecked = false
        listAdapter.data.forEach { item ->
            if (item.selected) {
                totalLength += item.length
                anyChecked = true
            } else {
                allChecked = false
            }
        }

        binding!!.deleteButton.setEnabled(anyChecked)

        binding!!.deleteButton.text = getString(
            R.string.cleaner_delete_title,
            DataUtils.formatSizeOneDecimal(totalLength)
        )

        binding!!.selectAllCheckBox.isChecked = allChecked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Function-typed observer given to observe; receives each receivedFiles list.
     */
    class MediaListObserver(private val fragment: CleanMediaFragment) :
        (List<CommonFileDetail>) -> Unit {
        override fun invoke(list: List<CommonFileDetail>) {
            AppLog.debug("data list change...")

            if (list.isEmpty()) {
                fragment.binding!!.contentView.visibility = View.GONE
                fragment.binding!!.emptyView.visibility = View.VISIBLE

                fragment.binding!!.recyclerView.post {
                    // Skips the bar styling when the posted runnable runs after the fragment has
                    // left its activity, where requireActivity would throw.
                    if (fragment.isAdded) {
                        WindowInsetsControllerCompat(
                            fragment.requireActivity().window, fragment.binding!!.emptyView
                        ).isAppearanceLightStatusBars = true
                        WindowInsetsControllerCompat(
                            fragment.requireActivity().window, fragment.binding!!.emptyView
                        ).isAppearanceLightNavigationBars = true
                    }
                }
            } else {
                fragment.binding!!.contentView.visibility = View.VISIBLE
                fragment.binding!!.emptyView.visibility = View.GONE

                // Cleared to zero and disabled ahead of setList; the updateSelectionState call at
                // the end recomputes them from the new items.
                fragment.binding!!.deleteButton.text = fragment.getString(
                    R.string.cleaner_delete_title, "0 B"
                )
                fragment.binding!!.deleteButton.setEnabled(false)

                // Light bar appearance off, so the icons turn light over the list, the reverse of
                // the empty case.
                fragment.binding!!.recyclerView.post {
                    WindowInsetsControllerCompat(
                        fragment.requireActivity().window, fragment.binding!!.recyclerView
                    ).isAppearanceLightStatusBars = false
                    WindowInsetsControllerCompat(
                        fragment.requireActivity().window, fragment.binding!!.recyclerView
                    ).isAppearanceLightNavigationBars = false
                }

                fragment.listAdapter.setList(list)
            }

            // Executed for empty and non-empty lists alike, so loading never stays visible after a
            // delivery.
            fragment.binding!!.loadingView.visibility = View.GONE
            fragment.updateSelectionState()
        }
    }

    /**
     * No-op dialog callback, with one shared instance in the companion.
     */
    class MediaNoOpHandler : (MaterialDialog) -> Unit {
        companion object {
            val instance = MediaNoOpHandler()
        }

        override fun invoke(dialog: MaterialDialog) {
        }
    }


    /**
     * Runs on confirmation: deletes the selected files, opens CleaningActivity and finishes the
     * host activity if one is attached; requireContext throws if the fragment is detached by then.
     */
    class MediaDeleteHandler(private val fragment: CleanMediaFragment) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            fragment.viewModel.deleteSelectedFiles(false)

            CleaningActivity.start(fragment.requireContext())

            fragment.activity?.finish()
        }
    }

}
