/*
 * Shows the saved status documents in a two-column grid backed by the activity-scoped
 * StatusViewModel. onCreate records the selected section in the view model. onCreateView binds the
 * layout by hand, wires the refresh and click listeners, observes savedFilesView and then asks the
 * view model to load the saved directory. Each emission hides the progress bar, stops the refresh
 * spinner and switches between the empty layout and the grid. DeleteAction is a dialog callback
 * that removes one file and reloads the directory.
 */
package app.saver.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media2.ShareFragment
import androidx.viewbinding.ViewBindings
import app.logging.AppLog
import app.status.viewmodel.StatusViewModel
import app.statussaver.ui.SavedStatusClickListener
import com.tools.auto.recover.deleted.messages.R
import decoration.GridSpacingDecoration
import com.afollestad.materialdialogs.MaterialDialog
import toast.ToastUtils
import adapter.DocumentAdapter
import databinding.DocumentsBinding
import model.SavedStatusFile
import display.DensityUtil

/**
 * The fragment's deprecated APIs have their warnings silenced.
 */
@Suppress("DEPRECATION")
class DocumentListFragment : ShareFragment()
{

    companion object
    {
        // The elvis fallback adds one to this value, so a fragment created without arguments
        // selects 1.
        const val DEFAULT_SECTION = 0
    }

    private var binding: DocumentsBinding? = null
    /**
     * The view model belongs to the activity, so every fragment in it that uses activityViewModels
     * shares this instance and its selectedPosition.
     */
    val viewModel: StatusViewModel by activityViewModels()

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        // The elvis binds looser than the plus sign, so no arguments gives 1; arguments without
        // "section_number" give 0, because Bundle.getInt returns 0 for a missing key.
        viewModel.selectedPosition.value = arguments?.getInt("section_number") ?: DEFAULT_SECTION + 1
    }

    /**
     * Runs as a MaterialDialog callback; the dialog passed in is not used.
     */
    class DeleteAction(private val fragment : DocumentListFragment,
                       private val savedFile : SavedStatusFile,
                       private val context : Context) : (MaterialDialog) -> Unit
    {
        override fun invoke(event : MaterialDialog)
        {
            val sourceFile = savedFile.file

            // A missing file is skipped and counts as deleted; a file that stays shows a failure.
            // The directory reloads either way.
            var deleted = true
            if (sourceFile.exists())
            {
                deleted = sourceFile.delete()
                AppLog.debug("name = ${sourceFile.name}, delete result = $deleted")
            }
            // The toast uses the context given at construction rather than the fragment's.
            ToastUtils.showToast(context, if (deleted) R.string.saver_delete_success else R.string.operation_failed)

            fragment.viewModel.loadSavedDirectory()
        }
    }

    /**
     * A no-op dialog callback for places where a callback is required but no action follows.
     */
    object EmptyCallback : (MaterialDialog) -> Unit
    {
        override fun invoke(event : MaterialDialog)
        {

        }

    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
    {
        // The view is inflated without attaching to the container, which the fragment framework
        // does itself.
        val view = inflater.inflate(R.layout.saver_fragment_saved, container, false)
        // Every required child view must be present, otherwise binding fails
        val emptyLayout = ViewBindings.findChildViewById<View>(view, R.id.empty_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_layout))
        // image_container is only checked for presence; the binding does not keep it.
        ViewBindings.findChildViewById<View>(view, R.id.image_container) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_container))
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        // The root must be a SwipeRefreshLayout; any other root type fails here with a
        // ClassCastException.
        val swipeRefreshLayout = view as SwipeRefreshLayout
        // The same SwipeRefreshLayout is passed as both the root and the swipe-refresh view.
        this.binding = DocumentsBinding(swipeRefreshLayout,
                                        emptyLayout,
                                        progressBar,
                                        recyclerView,
                                        swipeRefreshLayout)
        // This local shadows the nullable field, so the observer lambda captures a non-null
        // binding for this view.
        val binding = binding!!
        val root = binding.root
        // The refresh spinner cycles through these four colours.
        binding.swipeRefresh.setColorSchemeColors(*intArrayOf(
                                                      ContextCompat.getColor(requireActivity(),
                                                                             R.color.refresh_color_green),
                                                      ContextCompat.getColor(requireActivity(),
                                                                             R.color.refresh_color_orange),
                                                      ContextCompat.getColor(requireActivity(),
                                                                             R.color.refresh_color_purple),
                                                      ContextCompat.getColor(requireActivity(),
                                                                             R.color.refresh_color_blue),
                                                  ))

        binding.swipeRefresh.setOnRefreshListener(DocumentRefreshListener(this))
        // The progress bar shows and the grid stays hidden until the first list arrives from the
        // observer.
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val documentAdapter = DocumentAdapter(mutableListOf())

        binding.recyclerView.adapter = documentAdapter

        val spacing = DensityUtil.dpToPx(10f)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(spacing))
        binding.recyclerView.visibility = View.GONE

        documentAdapter.apply {
            // Whole-item taps and taps on the share and delete buttons go to two different
            // listener classes with the same simple name.
            onItemClickListener = SavedStatusClickListener(this@DocumentListFragment)
            addChildClickViewIds(R.id.btn_share, R.id.btn_delete)
            onItemChildClickListener = app.playback.SavedStatusClickListener(this@DocumentListFragment)
        }

        viewModel.savedFilesView
            .observe(viewLifecycleOwner)
            {
                fileList ->
                binding.progressBar.visibility = View.GONE
                AppLog.debug("on documents change size = ${fileList.size}")
                // This stops the spinner started by a pull-to-refresh once new data arrives.
                binding.swipeRefresh.isRefreshing = false
                binding.progressBar.visibility = View.GONE

                // An empty list only swaps visibility; the adapter keeps its previous items,
                // hidden behind the empty layout.
                if (fileList.isEmpty())
                {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                else
                {
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    documentAdapter.setList(fileList)
                }
            }

        // The load starts after the observer is registered, so its result reaches the grid through
        // savedFilesView.
        viewModel.loadSavedDirectory()

        return root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // The field is cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

}
