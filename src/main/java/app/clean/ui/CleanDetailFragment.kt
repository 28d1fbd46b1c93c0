/*
 * Builds the sent-documents cleaning screen from the activity-scoped DetailViewModel. onCreate
 * stores the section, then onCreateView picks a grid or list adapter from fileType, wires the
 * click listeners, observes sentDocuments and starts loading. DetailListObserver swaps the
 * loading, empty and content views, fills the adapter and calls updateSelectionState, which
 * FileCheckListener also calls after each toggle. DetailDeleteHandler, used as a dialog callback,
 * deletes the selected entries and hands off to CleaningActivity.
 */
package app.clean.ui

import android.os.Build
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
import app.ui.insets.SearchViewInsetsListener
import app.util2.DataUtils
import app.files2.FileDetail
import cleaner.CleanDetailDiffCallback
import cleaner.CleanDetailItemAdapter
import cleaner.CleanMediaFileGridAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import databinding.CleanListBinding
import decoration.GridSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.MaterialDialog
import display.DensityUtil

/**
 * Lists the shared DetailViewModel's sent documents as a three-column grid for image, video and gif
 * types, or a linear list otherwise, with a delete button and select-all box tracking the
 * selection.
 */
class CleanDetailFragment : BaseCleanFragment() {

    /**
     * Assigned in onCreateView in both branches of the type check, so reading it before then
     * throws; FileCheckListener writes toggled items back through it.
     */
    lateinit var listAdapter: BaseQuickAdapter<FileDetail, BaseViewHolder>

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! here and in the nested
     * classes throws outside that window.
     */
    var binding: CleanListBinding? = null

    /**
     * Scoped to the host activity, so the section, file type and lists are shared with anything
     * else in that activity using DetailViewModel.
     */
    val viewModel by activityViewModels<DetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the section is 1, but with arguments lacking the key Bundle.getInt
        // yields 0.
        viewModel.section.value = (arguments?.getInt("section_number") ?: 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CleanListBinding.inflate(inflater, container)

        val rootView = binding!!.root

        when {
            // TextUtils.equals accepts null, so a missing fileType falls through to the linear
            // list.
            TextUtils.equals(viewModel.fileType.value, "image") ||
                    TextUtils.equals(viewModel.fileType.value, "video") ||
                    TextUtils.equals(viewModel.fileType.value, "gif") -> {
                binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                binding!!.recyclerView.addItemDecoration(
                    GridSpacingDecoration(
                        DensityUtil.dpToPx(
                            8F
                        )
                    )
                )
                listAdapter = CleanMediaFileGridAdapter(arrayListOf())
            }

            else -> {
                binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                listAdapter = CleanDetailItemAdapter(arrayListOf())
            }
        }

        binding!!.recyclerView.adapter = listAdapter

        listAdapter.setDiffCallback(CleanDetailDiffCallback())
        // Registering the check button sends its taps to FileCheckListener instead of the item
        // click listener.
        listAdapter.addChildClickViewIds(R.id.btn_item_check)
        listAdapter.setOnItemChildClickListener(FileCheckListener(this))
        listAdapter.setOnItemClickListener(SearchViewInsetsListener(this))

        // Registered before loading starts so the loaded list reaches DetailListObserver, and
        // bound to the view's lifecycle so delivery stops with the view.
        viewModel.sentDocuments.observe(viewLifecycleOwner, DetailListObserver(this))

        binding!!.loadingView.visibility = View.VISIBLE
        binding!!.contentView.visibility = View.GONE
        binding!!.emptyView.visibility = View.GONE

        // Android R (API 30) and later take a separate loading call; both pass true, where
        // CleanMediaFragment passes false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            viewModel.loadFileInfoListAndroidR(true)
        } else {
            viewModel.loadFileInfoList(true)
        }

        binding!!.deleteButton.setOnClickListener(DetailDeleteClickListener(this))

        binding!!.selectAllCheckBox.setOnClickListener(
            DetailSelectAllClickListener(this)
        )

        return rootView
    }

    /**
     * Sums the lengths of selected items in one pass and tracks whether any and all are selected.
     * For items of 100 (selected) and 200 (unselected) bytes: total 100, button enabled,
     * select-all cleared. An empty adapter leaves allChecked true and anyChecked false, so the
     * button is disabled and select-all checked.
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
     * Handed to observe as a plain function and called with each new sentDocuments list.
     */
    class DetailListObserver(private val fragment: CleanDetailFragment) :
        (List<FileDetail>) -> Unit {
        override fun invoke(list: List<FileDetail>) {
            AppLog.debug("detail list = $list")

            if (list.isEmpty()) {
                fragment.binding!!.contentView.visibility = View.GONE
                fragment.binding!!.emptyView.visibility = View.VISIBLE

                // Posted so it runs later on the UI thread; setting light appearance gives dark
                // bar icons over the empty view.
                fragment.binding!!.recyclerView.post {
                    WindowInsetsControllerCompat(
                        fragment.requireActivity().window, fragment.binding!!.emptyView
                    ).isAppearanceLightStatusBars =
                        true
                    WindowInsetsControllerCompat(
                        fragment.requireActivity().window, fragment.binding!!.emptyView
                    ).isAppearanceLightNavigationBars =
                        true
                }
            } else {
                fragment.binding!!.contentView.visibility = View.VISIBLE
                fragment.binding!!.emptyView.visibility = View.GONE

                // Reset to zero and disabled before setList; updateSelectionState below then
                // recomputes both from the items' own selected flags.
                fragment.binding!!.deleteButton.text = fragment.getString(
                    R.string.cleaner_delete_title, "0 B"
                )
                fragment.binding!!.deleteButton.setEnabled(false)

                fragment.binding!!.recyclerView.post {
                    WindowInsetsControllerCompat(
                        fragment.requireActivity().window, fragment.binding!!.recyclerView
                    ).isAppearanceLightStatusBars =
                        false
                    WindowInsetsControllerCompat(
                        fragment.requireActivity().window, fragment.binding!!.recyclerView
                    ).isAppearanceLightNavigationBars =
                        false
                }

                fragment.listAdapter.setList(list)
            }

            // Runs for both branches, so the loading view is hidden whether or not files were
            // found.
            fragment.binding!!.loadingView.visibility = View.GONE
            fragment.updateSelectionState()
        }
    }

    /**
     * Dialog callback that does nothing; the companion keeps one shared instance.
     */
    class DetailNoOpHandler : (MaterialDialog) -> Unit {
        companion object {
            val instance = DetailNoOpHandler()
        }

        override fun invoke(dialog: MaterialDialog) {
        }
    }

    /**
     * Confirmed-delete callback: deletes the selected entries, opens CleaningActivity, then
     * finishes the host activity if still attached. requireContext throws if the fragment is
     * detached when the dialog fires.
     */
    class DetailDeleteHandler(private val fragment: CleanDetailFragment) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            fragment.viewModel.deleteSelectedEntries(true)

            CleaningActivity.start(fragment.requireContext())

            fragment.activity?.finish()
        }
    }
}
