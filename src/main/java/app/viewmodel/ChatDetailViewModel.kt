/*
 * A view model that holds the conversation and message repositories for one chat screen, plus the
 * factory that builds it from them. Deletion runs as a coroutine so it stays off the caller's
 * thread.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.tools.auto.recover.deleted.messages.features.rdm.data.ConversationRepository
import com.tools.auto.recover.deleted.messages.features.rdm.data.MessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Messages of one sender (ChatsDetailActivity). */
class ChatDetailViewModel(
    val chatRepository: ConversationRepository,
    val messageRepository: MessageRepository
) : ViewModel() {

    /** A chat whose last message is gone: its conversation row goes too (no messages remain). */
    fun deleteChatSessionAndMessages(sender: String) {
        // Launched in viewModelScope on the IO dispatcher, so the work is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) { deleteChatSession(sender) }
    }
}

/**
 * create ignores modelClass and always returns a ChatDetailViewModel cast to T.
 */
class MessagesViewModelFactory(
    private val chatRepository: ConversationRepository,
    private val messageRepository: MessageRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatDetailViewModel(chatRepository, messageRepository) as T
}
