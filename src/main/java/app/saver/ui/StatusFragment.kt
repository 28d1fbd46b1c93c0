package app.saver.ui

import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.w0_2
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.MediaBinding
import app.decoration.GridSpacingDecoration2
import app.logging.AppLog
import app.media2.ShareFragment
import app.saver.adapter.DocumentAdapter
import app.saver.bean.StatusDocumentFile
import app.status.viewmodel.DetailViewModel
import app.status.viewmodel.LoadStatusRCoroutine
import app.util.DensityUtil
import app.util.PreferenceStore
import com.tools.auto.recover.deleted.messages.R

class StatusFragment : ShareFragment() {
    private var binding: MediaBinding? = null
    /**
     * Shared through the activity, so the section set in onCreate is visible to other users of
     * this view model.
     */
    val viewModel: DetailViewModel by activityViewModels()

    /**
     * If no tree URI is stored, nothing will post documents, so the spinner and loading view are
     * cleared here and the empty state is shown.
     */
    fun loadStatusUri() {
        val store = PreferenceStore.getInstance()
        val StatusUri: String? = store.getString("key_wa_media_uri")
        val uri = if (TextUtils.isEmpty(StatusUri)) null else Uri.parse(StatusUri)
        AppLog.debug("get status uri = $uri")
        if (uri != null) {
            val vm = viewModel
            val application = vm.e()
            val documentTree = b1.c_2(application,
                    DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)))
            // Results come back through the documents observer in onCreateView.
            a0_2.d(w0_2.b(vm), null, LoadStatusRCoroutine(vm, documentTree, null), 3)
        }
        else {
            // binding is non-null only between onCreateView and onDestroyView. Calling this
            // outside that window throws.
            binding!!.swipeRefreshLayout.setRefreshing(false)
            binding!!.loadingView.setVisibility(View.GONE)
            binding!!.emptyLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the default of 1 applies only when there
        // are no arguments at all.
        val defSection = arguments?.getInt("section_number") ?: 1
        viewModel.section.j(defSection)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = MediaBinding.inflate(inflater, container)
        val root = binding!!.root

        binding!!.swipeRefreshLayout.setColorSchemeColors(
                h0.a_2.d_2.a(requireActivity(), R.color.refresh_color_green),
                h0.a_2.d_2.a(requireActivity(), R.color.refresh_color_orange),
                h0.a_2.d_2.a(requireActivity(), R.color.refresh_color_purple),
                h0.a_2.d_2.a(requireActivity(), R.color.refresh_color_blue)
        )
        binding!!.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
        binding!!.loadingView.setVisibility(View.VISIBLE)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setLayoutManager(GridLayoutManager(activity, 2))
        val infoList: List<StatusDocumentFile> = ArrayList()
        val adapter = DocumentAdapter(infoList)
        binding!!.recyclerView.setAdapter(adapter)
        val spacing: Int = DensityUtil.dpToPx(10f)
        binding!!.recyclerView.i(GridSpacingDecoration2(spacing))
        // The grid stays hidden and the loading view stays visible until the first result arrives.
        binding!!.recyclerView.setVisibility(View.GONE)
        adapter.k = ViewerOpenListener(this)
        // These are the ids StatusActionClickListener branches on.
        adapter.p(R.id.btn_share, R.id.btn_save)
        adapter.m = StatusActionClickListener(this)

        val liveData = viewModel.documents
        // Tied to the view lifecycle, so the observer is removed before binding is cleared.
        liveData.observe(viewLifecycleOwner) { documents ->
            binding!!.loadingView.setVisibility(View.GONE)
            binding!!.swipeRefreshLayout.setRefreshing(false)
            AppLog.debug("on documents change size = " + documents.size)
            // An empty list is never handed to the adapter, so earlier items remain in it, hidden.
            if (documents.isEmpty()) {
                binding!!.emptyLayout.setVisibility(View.VISIBLE)
                binding!!.recyclerView.setVisibility(View.GONE)
            } else {
                binding!!.emptyLayout.setVisibility(View.GONE)
                binding!!.recyclerView.setVisibility(View.VISIBLE)
                adapter.E(documents)
            }
        }
        loadStatusUri()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val defaultSection: Int = 0
    }
}
