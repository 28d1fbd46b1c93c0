/*
 * Shows the activity's recovered media as a list grouped under day headers, with empty, loading
 * and pull-to-refresh states. onCreateView builds the binding by hand from the inflated layout,
 * wires the adapter and buttons, then observes the activity-scoped RecoverViewModel's mediaList.
 * Each emission rebuilds the rows and launches duration filling for audio and video items that
 * lack one. The two nested listeners are dialog callbacks that launch
 * DeleteBackupMediaContinuation on the IO dispatcher, for every listed item or for one item.
 */
package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.logging.AppLog
import app.media2.ShareFragment
import app.model.TempMedia
import app.ui.chats.MediaAdapter
import app.ui2.ButtonClickListener
import app.viewmodel.DeleteBackupMediaContinuation
import app.viewmodel.RecoverViewModel
import app.viewmodel.RecoverViewModelFactory
import app.viewmodel.UpdateDurationContinuation
import app.section.MediaBean
import app.databinding.MediaListBinding
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import app.util.DateUtils
import toast.ToastUtils
import ui.actions.MediaOpenHandler
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

class MediaListFragment : ShareFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var binding: MediaListBinding? = null

    /**
     * Scoped to the activity, so every fragment in the same activity gets one instance; the
     * factory lambda runs only when that instance is first created.
     */
    internal val viewModel by activityViewModels<RecoverViewModel> {
        val dataSource = (requireContext().applicationContext as MyApp).dataSource()
        val messageDao = (requireContext().applicationContext as MyApp).messageDao()
        val backupMediaDao = (requireContext().applicationContext as MyApp).backupMediaDao()

        RecoverViewModelFactory(dataSource, messageDao, backupMediaDao)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback 1 applies only when there are no arguments at all; if arguments exist
        // without "section_number", Bundle.getInt returns 0. The value written here is shared with
        // the activity's other users of the view model.
        val index = arguments?.getInt("section_number") ?: 1
        viewModel.sectionNumber.value = index
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //创建界面并绑定视图组件
        val root = inflater.inflate(R.layout.rdm_fragment_media_list, container, false)

        // initialize ui component
        val deleteAllId = R.id.btn_delete_all
        // Each lookup throws with the resource name when the view is absent, so a layout that
        // lacks one fails when the view is created rather than later.
        val deleteAllButton = ViewBindings.findChildViewById<AppCompatTextView>(root, deleteAllId) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(deleteAllId)}")
        val howItWorksId = R.id.btn_how_it_works
        val howItWorksButton = ViewBindings.findChildViewById<AppCompatButton>(root, howItWorksId) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(howItWorksId)}")
        val emptyLayoutId = R.id.empty_layout
        val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(root, emptyLayoutId) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(emptyLayoutId)}")
        val imageContainerId = R.id.image_container
        // Looked up only to require that the view exists; the result is not kept.
        ViewBindings.findChildViewById<ConstraintLayout>(root, imageContainerId) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(imageContainerId)}")
        val progressBarId = R.id.progress_bar
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, progressBarId) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(progressBarId)}")
        val recyclerViewId = R.id.recycler_view
        val imageRecycler = ViewBindings.findChildViewById<RecyclerView>(root, recyclerViewId) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(recyclerViewId)}")
        val timeLineId = R.id.rv_time_line
        val timeLine = ViewBindings.findChildViewById<FrameLayout>(root, timeLineId) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(timeLineId)}")
        // The layout's root must be a SwipeRefreshLayout, or this cast throws ClassCastException;
        // the same view is passed as both the first and the last binding argument.
        val refresh = root as SwipeRefreshLayout
        binding = MediaListBinding(refresh, deleteAllButton, howItWorksButton, emptyLayout, progressBar, imageRecycler, timeLine, refresh)

        // initialize ui data
        binding!!.swipeRefreshLayout.setColorSchemeColors(*intArrayOf(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color_green),
            ContextCompat.getColor(requireActivity(), R.color.refresh_color_orange),
            ContextCompat.getColor(requireActivity(), R.color.refresh_color_purple),
            ContextCompat.getColor(requireActivity(), R.color.refresh_color_blue))
        )
        // The refresh spinner is turned off by the mediaList observer when the next list arrives.
        binding!!.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))

        // display loading view by default
        binding!!.progressBar.setVisibility(View.VISIBLE)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(activity,
            RecyclerView.VERTICAL,
            false
        ))
        // Starts empty; the observer replaces its contents through setList.
        val images = ArrayList<MediaBean>()

        // initialize adapter
        val imageAdapter = MediaAdapter(images)
        binding!!.recyclerView.setAdapter(imageAdapter)
        // Stays hidden until the first list arrives, while the progress bar shows.
        binding!!.recyclerView.setVisibility(View.GONE)
        imageAdapter.onItemClickListener = MediaOpenHandler(this)
        // Taps on these two child views go to MediaClickListener; taps elsewhere on a row go to
        // MediaOpenHandler.
        imageAdapter.addChildClickViewIds(R.id.btn_share, R.id.btn_delete)
        imageAdapter.onItemChildClickListener = MediaClickListener(this)

        binding!!.btnDeleteAll.setOnClickListener(ButtonClickListener(1, this))

        // subscribe data changes
        viewModel.mediaList.observe(viewLifecycleOwner) {
            // The observer is tied to viewLifecycleOwner, so it is removed before onDestroyView
            // clears binding, and binding!! is non-null here.
            binding!!.progressBar.setVisibility(View.GONE)
            binding!!.swipeRefreshLayout.setRefreshing(false)
            if (it.isEmpty()) {
                binding!!.emptyLayout.setVisibility(View.VISIBLE)
                binding!!.recyclerView.setVisibility(View.GONE)
                binding!!.rvTimeLine.setVisibility(View.GONE)
                binding!!.btnDeleteAll.setVisibility(View.GONE)
            } else {
                binding!!.emptyLayout.setVisibility(View.GONE)
                binding!!.recyclerView.setVisibility(View.VISIBLE)
                binding!!.rvTimeLine.setVisibility(View.VISIBLE)
                binding!!.btnDeleteAll.setVisibility(View.VISIBLE)
                val items = ArrayList<MediaBean>()
                for (media in it) {
                    val updatedAt = media.updatedAt
                    // Today and yesterday get localized labels; other days use the short locale
                    // date format.
                    val day = if (DateUtils.isToday(updatedAt)) {
                        getString(R.string.date_today)
                    } else if (DateUtils.isYesterday(updatedAt)) {
                        getString(R.string.date_yesterday)
                    } else {
                        DateFormat.getDateInstance(DateFormat.SHORT).format(Date(updatedAt))
                    }
                    // a date header starts each new day
                    if (items.isEmpty()) {
                        items.add(MediaBean(day))
                    } else if (items.last().date != day) {
                        items.add(MediaBean(day))
                    }
                    val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(updatedAt))
                    // Each media row stores its day label and short time, so the next item's day
                    // can be compared against it.
                    items.add(MediaBean("", day, time, media))
                }
                imageAdapter.setList(items)
                val needUpdateList = ArrayList<TempMedia>()
                // Reads the live value instead of the observer argument; both are the same list
                // when this runs during delivery.
                val mediaList = viewModel.mediaList.value
                mediaList?.forEach { media ->
                    if ((media.type == "video" || media.type == "audio") && media.duration == 0L) {
                        needUpdateList.add(media)
                    }
                }
                AppLog.log("need fill duration size = ${needUpdateList.size}")
                if (!needUpdateList.isEmpty()) {
                    // With EmptyCoroutineContext the coroutine runs on viewModelScope's own
                    // dispatcher and outlives this view. On a later emission, items whose duration
                    // is now filled no longer qualify.
                    viewModel.viewModelScope.launch(
                        EmptyCoroutineContext,
                        CoroutineStart.DEFAULT,
                        UpdateDurationContinuation(
                            needUpdateList,
                            null
                        ),
                    )
                }
            }
        }

        // how it works listener
        binding!!.btnHowItWorks.setOnClickListener(HowItWorksClickListener(this))

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Confirms deletion of everything currently listed, launching one IO coroutine per item from a
     * snapshot of mediaList taken at click time. A null list launches nothing, but the toast still
     * shows.
     */
    class DeleteAllListener(private val fragment: MediaListFragment) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            val viewModel = fragment.viewModel
            val list = viewModel.mediaList.value
            list?.forEach { media ->
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    CoroutineStart.DEFAULT,
                    DeleteBackupMediaContinuation(viewModel, media, null)
                )
            }
            // Shown as soon as the launches return, before the deletions have run.
            ToastUtils.showToast(fragment.context, R.string.rdm_dialog_delete_success)
        }
    }

    /**
     * Confirms deletion of the single item given at construction.
     */
    class DeleteConfirmListener(
        private val fragment: MediaListFragment,
        private val media: TempMedia,
        private val dialog: MaterialDialog
    ) : (MaterialDialog) -> Unit {
        override fun invoke(clickedDialog: MaterialDialog) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                CoroutineStart.DEFAULT,
                DeleteBackupMediaContinuation(viewModel, media, null)
            )
            // The toast uses the context of the dialog given at construction, not clickedDialog.
            ToastUtils.showToast(dialog.context, R.string.rdm_dialog_delete_success)
        }
    }
}
