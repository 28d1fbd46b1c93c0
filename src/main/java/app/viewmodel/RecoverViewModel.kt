/*
 * Holds the recover screen's LiveData and turns one decision into the chats tab's commands. A
 * value written to recoverDone, directly or through resetListEventBus, sets deleteAll when true
 * and cancelAll otherwise. The lists come from the repositories' flows. updateSelected keeps the
 * selection counters in step with the chat list.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.model.Conversation
import app.model.TempMedia
import com.afollestad.materialdialogs.MaterialDialog
import com.tools.auto.recover.deleted.messages.features.rdm.data.ConversationRepository
import com.tools.auto.recover.deleted.messages.features.rdm.data.MediaRepository
import com.tools.auto.recover.deleted.messages.features.rdm.data.MessageRepository

/**
 * State of the recover screen, shared by DeletedActivity and its two tabs: the stored conversations,
 * the kept media and the chats selected for deletion.
 */
class RecoverViewModel(
    val chatRepository: ConversationRepository,
    val messageRepository: MessageRepository,
    val mediaRepository: MediaRepository
) : ViewModel() {
    val sectionNumber = MutableLiveData<Int>()
    /**
     * asLiveData collects the repository flow only while the LiveData has active observers.
     */
    val conversations: LiveData<List<Conversation>> = chatRepository.getAll().asLiveData()
    val mediaList: LiveData<List<TempMedia>> = mediaRepository.getKept().asLiveData()

    /** Selected conversations. */
    val count = MutableLiveData(0)
    val selectionCountLiveData: LiveData<Int> get() = count
    val itemCount = MutableLiveData(0)
    val clickEvent = MutableLiveData<Boolean>()

    /** The chats tab clears its selection on cancelAll and deletes the selected rows on deleteAll. */
    val cancelAll = MutableLiveData(false)
    val deleteAll = MutableLiveData(false)

    /** true: delete the selection; false: leave selection mode. */
    val recoverDone = object : MutableLiveData<Boolean>() {
        // Any value other than true, null included, counts as cancel. The matching flag is set
        // after the value itself, on the main thread as setValue requires.
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            if (value == true) deleteAll.value = true else cancelAll.value = true
        }
    }

    /** Confirming the delete dialog sets the reset event, which deletes the selected chats. */
    val resetListEventBus = ResetEventBus()

    /**
     * An inner class, so each bus writes to its own view model's recoverDone.
     */
    inner class ResetEventBus {
        fun setResetEvent(value: Boolean) {
            recoverDone.value = value
        }
    }

    /**
     * Five chats with two flagged give itemCount 5 and count 2.
     */
    fun updateSelected(items: List<Conversation>) {
        itemCount.value = items.size
        count.value = items.count { it.flag }
    }

    fun setItems(items: List<Conversation>) = updateSelected(items)

    /** The selection bar's delete: the caller marks the recovery done, which deletes the selection. */
    fun recoverChatMessages(onDone: (MaterialDialog?) -> Unit) = onDone(null)
}

/**
 * create ignores modelClass and always builds a RecoverViewModel from the three repositories.
 */
class RecoverViewModelFactory(
    private val chatRepository: ConversationRepository,
    private val messageRepository: MessageRepository,
    private val mediaRepository: MediaRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RecoverViewModel(chatRepository, messageRepository, mediaRepository) as T
}
