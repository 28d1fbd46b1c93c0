/*
 * Shows the messages of one sender in a list, with a date header above each run of messages that
 * share a date. onCreate finds each view, throwing if any is missing, builds the binding and reads
 * the sender from the intent, closing the screen if it is empty. It then observes the DAO's query
 * for that sender. Each emission replaces the cached messages and either shows the empty layout
 * and asks the view model to delete that sender's session and messages, or rebuilds the adapter's
 * items with groupMessagesByDate. onDestroy closes progressDialog if it is still showing.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import app.ui.chats.ChatHeaderAdapter
import app.media2.HomeActivity
import callback.ItemClickListener
import databinding.ActivityChatsDetailBinding
import app.dialog.MessageActionDialog
import app.section.ChatListItem
import app.media.NavigationClickListener
import app.media.SelectionClickListener
import app.logging.AppLog
import app.model.ReceivedMsg
import app.util.DateUtils
import app.viewmodel.ChatDetailViewModel
import app.viewmodel.MessagesViewModelFactory
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

class ChatsDetailActivity: HomeActivity() {

    /**
     * Created lazily on first access through a factory that takes the session and message
     * repositories; the cast requires the application object to be MyApp.
     */
    val viewModel: ChatDetailViewModel by viewModels {
        MessagesViewModelFactory((application as MyApp).sessionRepository(), (application as MyApp).messageRepository())
    }


    lateinit var binding: ActivityChatsDetailBinding
    var progressDialog: MessageActionDialog? = null
    /**
     * Holds a copy of the latest query result; it is cleared and refilled on every emission.
     */
    @JvmField val messages = ArrayList<ReceivedMsg>()
    /**
     * Starts empty and is filled only through setList once a non-empty result arrives.
     */
    @JvmField val adapter = ChatHeaderAdapter(ArrayList<ChatListItem>())
    var senderId:String? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.rdm_activity_chats_detail, null, false)

        // Every view of the layout must be present; the first missing one is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_back)
            ?: throw missingView(R.id.btn_back)
        val btnFilter = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_filter)
            ?: throw missingView(R.id.btn_filter)
        val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.empty_layout)
            ?: throw missingView(R.id.empty_layout)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: throw missingView(R.id.progress_bar)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw missingView(R.id.recycler_view)
        // These two views are only checked for presence; they are not passed to the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.session_container)
            ?: throw missingView(R.id.session_container)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
            ?: throw missingView(R.id.tv_title)

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        binding = ActivityChatsDetailBinding(root, btnBack, btnFilter, emptyLayout, progressBar, recyclerView, tvTitle)
        setContentView(root)
        binding.btnBack.setOnClickListener(NavigationClickListener(0, this))
        senderId = intent.getStringExtra("bundle_key_sender")
        // A missing or empty sender closes the screen before any setup below runs.
        if (TextUtils.isEmpty(senderId)) {
            finish()
            return
        }
        binding.btnFilter.setOnClickListener(SelectionClickListener(0, this))
        binding.tvTitle.text = senderId

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // With reverseLayout, adapter position 0 is drawn at the bottom of the list.
        layoutManager.reverseLayout = true
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        adapter.onItemClickListener = ItemClickListener(this)
        val repository = viewModel.messageRepository
        // This cannot be null here, because the empty check above returned early.
        val sender = senderId!!
        AppLog.log("query by sender = $sender")
        // The observer follows the activity's lifecycle and runs again each time the query result
        // changes.
        repository.messageDao.getBySender(sender).asLiveData().observe(this) {
            messages.clear()
            messages.addAll(it)

            if (it.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                // An empty result for this sender triggers deletion of its chat session and
                // messages.
                senderId?.let { id -> viewModel.deleteChatSessionAndMessages(id) }
            }
            else {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                // This local list shadows the messages field, which keeps the raw results.
                val messages = groupMessagesByDate(it)
                adapter.setList(messages)

                // Posting defers the scroll until the new items have been laid out.
                binding.recyclerView.post {
                    layoutManager.scrollToPositionWithOffset(DEFAULT_INDEX,0)
                }
            }


        }
    }

   /**
    * Walks the messages in their given order and starts a new header whenever the date label
    * differs from the date of the last item added. For example, messages from today 09:00, today
    * 10:00 and yesterday produce Today, message, message, Yesterday, message. If the input is not
    * ordered by time, the same date can get more than one header.
    */
   fun groupMessagesByDate(messages: List<ReceivedMsg>): ArrayList<ChatListItem> {
        val listItems = ArrayList<ChatListItem>()

        for (message in messages) {
            val msgTime = message.updatedAt
            val dateHeader = when {
                DateUtils.isToday(msgTime) -> getString(R.string.date_today)
                DateUtils.isYesterday(msgTime) -> getString(R.string.date_yesterday)
                else -> DateFormat.getDateInstance(DateFormat.SHORT).format(Date(msgTime))
            }

            // Add header if it's a new date
            if (listItems.isEmpty() || listItems.last().date != dateHeader) {
                listItems.add(ChatListItem(dateHeader))
            }

            // The time text uses the default locale's short time style, and each message item
            // carries its date label as well.
            val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(msgTime))

            // Add the actual message
            listItems.add(ChatListItem("", dateHeader, time, message))
        }

        return listItems
    }

    /**
     * Closes the dialog only if it exists and is showing when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.apply {
            if (this.isShowing) {
                dismiss()
            }
        }
    }
}
