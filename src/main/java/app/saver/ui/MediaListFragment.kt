/*
 * Shows status media in a two-column grid that shares StatusViewModel with the other fragments of
 * the activity. onCreate stores the selected section. onCreateView inflates the generated binding,
 * sets up refresh, clicks and spacing, and observes mediaFilesView. It then launches
 * LoadStatusCoroutine in the view model's scope. Each emission hides the progress indicators and
 * shows either the empty layout or the grid.
 */
package app.saver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.logging.AppLog
import app.media2.ShareFragment
import app.status.viewmodel.StatusViewModel
import app.status.viewmodel.LoadStatusCoroutine
import com.tools.auto.recover.deleted.messages.R
import decoration.GridSpacingDecoration
import itemclick.MediaItemClickListener
import kotlinx.coroutines.launch
import adapter.MediaAdapter
import databinding.MediaBinding
import display.DensityUtil

class MediaListFragment : ShareFragment()
{
    companion object
    {
        const val DEFAULT_SECTION = 0
    }

    private var binding: MediaBinding? = null
    val viewModel: StatusViewModel by activityViewModels()

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        // The elvis binds looser than the plus sign: no arguments gives 1, and a Bundle lacking
        // "section_number" gives 0.
        viewModel.selectedPosition.value = arguments?.getInt("section_number") ?: DEFAULT_SECTION + 1
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
    {
        // The binding is stored in the field and kept as a non-null local for the lambdas below.
        val binding =
            MediaBinding.inflate(inflater, container).also { binding = it }
        val root = binding.root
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

        binding.swipeRefresh.setOnRefreshListener(MediaRefreshListener(this))
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val mediaAdapter = MediaAdapter(mutableListOf())

        binding.recyclerView.adapter = mediaAdapter

        val spacing = DensityUtil.dpToPx(10f)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(spacing))
        binding.recyclerView.visibility = View.GONE

        mediaAdapter.apply {
            onItemClickListener = MediaItemClickListener(this@MediaListFragment)
            // Share and save taps go to MediaActionClickListener; taps on the rest of the item go
            // to MediaItemClickListener.
            addChildClickViewIds(R.id.btn_share, R.id.btn_save)
            onItemChildClickListener = MediaActionClickListener(this@MediaListFragment)
        }

        viewModel.mediaFilesView
            .observe(viewLifecycleOwner)
            {
                fileList ->
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false

                AppLog.debug("on media file change size = ${fileList.size}")
                // When the list is empty the adapter is not updated, so it keeps its old items
                // while the grid is hidden.
                if (fileList.isEmpty())
                {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                else
                {
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    mediaAdapter.setList(fileList)
                }
            }

        // The load runs in viewModelScope, so it belongs to the activity-scoped view model rather
        // than to this view and is not cancelled when the view is destroyed.
        viewModel.viewModelScope.launch(block = LoadStatusCoroutine(viewModel))

        return root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // The field is cleared so the destroyed view hierarchy is not kept alive.
        binding = null
    }

}
