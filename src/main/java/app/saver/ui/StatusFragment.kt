/*
 * Shows status documents in a two-column grid, loaded from a document-tree URI kept in
 * preferences. `onCreateView` builds the grid and wires the open, save and share listeners. It
 * then observes `statusDocumentsView` from the activity-scoped view model and only after that
 * calls `loadStatusUri`, which starts the loading coroutine whose result reaches the observer. The
 * observer ends the progress and refresh indicators and switches between the empty layout and the
 * list. The binding exists only from `onCreateView` to `onDestroyView`.
 */
package app.saver.ui

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import databinding.MediaBinding
import decoration.GridSpacingDecoration
import app.logging.AppLog
import app.media2.ShareFragment
import app.saver.adapter.DocumentAdapter
import model.StatusDocument
import app.status.viewmodel.StatusViewModel
import app.status.viewmodel.LoadStatusRCoroutine
import display.DensityUtil
import prefs.PreferenceStore
import com.tools.auto.recover.deleted.messages.R
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

class StatusFragment : ShareFragment() {
    /**
     * Non-null only while the view exists. The `!!` reads here throw if they run after
     * `onDestroyView` has cleared it.
     */
    private var binding: MediaBinding? = null
    /**
     * Scoped to the activity, so the selected section and the loaded documents are shared with the
     * activity's other fragments and outlive this fragment's view.
     */
    val viewModel: StatusViewModel by activityViewModels()

    fun loadStatusUri() {
        val store = PreferenceStore.getInstance()
        val statusUri: String? = store.getString("key_wa_media_uri")
        // A missing or empty preference gives a null URI, which shows the empty state at once
        // instead of loading.
        val uri = if (TextUtils.isEmpty(statusUri)) null else Uri.parse(statusUri)
        AppLog.debug("get status uri = $uri")
        if (uri != null) {
            val vm = viewModel
            val application = vm.getApplication<Application>()
            val documentTree = DocumentFile.fromTreeUri(application, uri)!!
            // The coroutine runs in the view model's scope, so it is cancelled only when the view
            // model is cleared and not when this view goes away. It delivers its result through
            // `statusDocumentsView`.
            vm.viewModelScope.launch(block = LoadStatusRCoroutine(vm, documentTree))
        }
        else {
            binding!!.swipeRefresh.setRefreshing(false)
            binding!!.progressBar.setVisibility(View.GONE)
            binding!!.emptyLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback 1 applies only when there are no arguments. A bundle lacking the key makes
        // `getInt` return 0.
        val defSection = arguments?.getInt("section_number") ?: 1
        viewModel.selectedPosition.value = defSection
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = MediaBinding.inflate(inflater, container)
        val root = binding!!.root

        binding!!.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_green),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_orange),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_purple),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_blue)
        )
        binding!!.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(this))
        binding!!.progressBar.setVisibility(View.VISIBLE)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setLayoutManager(GridLayoutManager(activity, 2))
        // The list starts empty and stays hidden until the observer receives a non-empty result.
        val infoList: List<StatusDocument> = ArrayList()
        val adapter = DocumentAdapter(infoList)
        binding!!.recyclerView.setAdapter(adapter)
        val spacing: Int = DensityUtil.dpToPx(10f)
        binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(spacing))
        binding!!.recyclerView.setVisibility(View.GONE)
        adapter.setOnItemClickListener(ViewerOpenListener(this))
        // Child clicks reach the listener only for these registered ids.
        adapter.addChildClickViewIds(R.id.btn_share, R.id.btn_save)
        adapter.setOnItemChildClickListener(StatusActionClickListener(this))

        val liveData = viewModel.statusDocumentsView
        // The observer is bound to the view's lifecycle, so it is removed with the view and is not
        // left registered after `onDestroyView` clears the binding.
        liveData.observe(viewLifecycleOwner) { documents ->
            binding!!.progressBar.setVisibility(View.GONE)
            binding!!.swipeRefresh.setRefreshing(false)
            AppLog.debug("on documents change size = " + documents.size)
            // On an empty result the adapter keeps its previous items; they are only hidden.
            if (documents.isEmpty()) {
                binding!!.emptyLayout.setVisibility(View.VISIBLE)
                binding!!.recyclerView.setVisibility(View.GONE)
            } else {
                binding!!.emptyLayout.setVisibility(View.GONE)
                binding!!.recyclerView.setVisibility(View.VISIBLE)
                adapter.setList(documents)
            }
        }
        // Loading starts after the observer is registered, so the first result is received by this
        // view.
        loadStatusUri()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
