/*
 * Shows a refreshable list of conversations taken from a RecoverViewModel shared with the host
 * activity, switching between a progress bar, an empty placeholder and the list as data arrives.
 * onCreate writes the section number into the view model; onCreateView builds the binding by hand,
 * sets up the adapter and listeners, then observes the view model's LiveData. The cancelAll and
 * deleteAll flags work as one-shot commands: the observer acts on true, then posts false back so
 * the command is not handled again. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation2.ChatListButtonClickListener
import app.databinding.ChatListBinding
import app.logging.AppLog
import app.media2.ShareFragment
import app.model.Conversation
import app.playback.SessionRefreshListener
import app.selection.ConversationClickListener
import app.ui.chats.ChatListAdapter
import app.viewmodel.DeleteChatSessionRecoverContinuation
import app.viewmodel.RecoverViewModel
import app.viewmodel.RecoverViewModelFactory
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp

class ChatListFragment : ShareFragment() {

    @JvmField
    var binding: ChatListBinding? = null
    /**
     * Mirrors whether the view model's itemCount is above zero; it stays false until the first
     * count arrives.
     */
    var hasItems = false

    /**
     * The instance is scoped to the activity, so other fragments of the same activity see the same
     * state; the factory and its three repositories are used only when the activity has no
     * instance yet.
     */
    val viewModel by activityViewModels<RecoverViewModel> {
        RecoverViewModelFactory(
            (requireContext().applicationContext as MyApp).sessionRepository(),
            (requireContext().applicationContext as MyApp).messageRepository(),
            (requireContext().applicationContext as MyApp).mediaRepository()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback of 1 applies only when there are no arguments at all; a bundle without the
        // key yields 0 from getInt. Because the view model is shared, the last fragment created
        // decides the section number.
        val sectionNumber = arguments?.getInt("section_number") ?: 1
        viewModel.sectionNumber.value = sectionNumber
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.rdm_fragment_chat_list, container, false)
        // Look up the required child views; the id of the first missing one is reported
        var missingId = R.id.btn_how_it_works
        // Stays null unless all five required views are found.
        var newBinding: ChatListBinding? = null
        val btnHowItWorks = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btn_how_it_works)
        if (btnHowItWorks != null) {
            missingId = R.id.empty_layout
            val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.empty_layout)
            if (emptyLayout != null) {
                missingId = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress_bar)
                if (progressBar != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                    if (recyclerView != null) {
                        missingId = R.id.session_container
                        // The session container is only checked for presence and is not stored in
                        // the binding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.session_container) != null) {
                            // The layout root itself is the refresh layout, so it fills both the
                            // root slot and the refresh-layout slot; a different root type throws
                            // ClassCastException.
                            val refreshLayout = rootView as SwipeRefreshLayout
                            newBinding = ChatListBinding(
                                refreshLayout,
                                btnHowItWorks,
                                emptyLayout,
                                progressBar,
                                recyclerView,
                                refreshLayout
                            )
                        }
                    }
                }
            }
        }
        // For example, if progress_bar is absent, missingId was already set to that id before the
        // lookup, so the message names progress_bar.
        binding = newBinding ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        val root: View = binding!!.root

        binding!!.swipeRefreshLayout.setColorSchemeColors(
            *intArrayOf(
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_green),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_orange),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_purple),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_blue)
            )
        )
        binding!!.swipeRefreshLayout.setOnRefreshListener(SessionRefreshListener(this))
        // The spinner shows and the list stays hidden until the first conversations value arrives.
        binding!!.progressBar.visibility = View.VISIBLE

        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = ChatListAdapter(arrayListOf<Conversation>())
            visibility = View.GONE
        }
        // Listeners and observers all act on this one adapter instance.
        val sessionAdapter = binding!!.recyclerView.adapter as ChatListAdapter

        sessionAdapter.setOnItemClickListener(ConversationClickListener(this, sessionAdapter))
        sessionAdapter.setOnItemLongClickListener(SessionLongClickListener(sessionAdapter, this))

        // Tied to viewLifecycleOwner, so observers stop before onDestroyView clears the binding.
        // Every value, including a refresh result, stops both the spinner and the refresh
        // animation.
        viewModel.conversations.observe(viewLifecycleOwner) { conversations: List<Conversation> ->
            binding!!.progressBar.visibility = View.GONE
            binding!!.swipeRefreshLayout.isRefreshing = false
            // On an empty list the adapter is not updated, so earlier rows stay in it but are
            // hidden.
            if (conversations.isEmpty()) {
                binding!!.emptyLayout.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.GONE
            } else {
                binding!!.emptyLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
                sessionAdapter.setList(conversations)
                // Selection state in the view model is recomputed from the rows now in the
                // adapter.
                viewModel.updateSelected(sessionAdapter.data.filterIsInstance<Conversation>())
            }
        }

        viewModel.itemCount.observe(viewLifecycleOwner) { count ->
            hasItems = count > 0
        }

        binding!!.btnHowItWorks.setOnClickListener(ChatListButtonClickListener(3, this))

        viewModel.cancelAll.observe(viewLifecycleOwner) { cancelAll ->
            AppLog.log("on cancel flag = $cancelAll")
            // False values, including the reset posted below, are ignored.
            if (cancelAll) {
                for (conversation in sessionAdapter.data.filterIsInstance<Conversation>()) {
                    conversation.flag = false
                }
                // Redraws every row so the cleared flags show.
                sessionAdapter.compatibilityDataSizeChanged(sessionAdapter.itemCount)
                viewModel.updateSelected(sessionAdapter.data.filterIsInstance<Conversation>())
                // postValue delivers later on the main thread; the observer then sees false and
                // does nothing.
                viewModel.cancelAll.postValue(false)
            }
        }

        viewModel.deleteAll.observe(viewLifecycleOwner) { deleteAll ->
            AppLog.log("on delete flag = $deleteAll")
            if (deleteAll) {
                // One IO coroutine is started for each flagged conversation, in the view model's
                // scope, so deletions continue even if this view is destroyed.
                for (conversation in sessionAdapter.data.filterIsInstance<Conversation>()) {
                    if (conversation.flag) {
                        // Delete each checked session in the view model's scope
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            CoroutineStart.DEFAULT,
                            DeleteChatSessionRecoverContinuation(viewModel, conversation, null)
                        )
                    }
                }
                // The reset is posted as soon as the coroutines are launched, not after the
                // deletions finish.
                viewModel.deleteAll.postValue(false)
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! after this point throws, which is why every observer is bound to the view
        // lifecycle.
        binding = null
    }
}
