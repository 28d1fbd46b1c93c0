/*
 * Deletes a conversation object the caller already holds, with no lookup first, unlike the
 * ID-based deleteChatSession on ChatDetailViewModel. The class wraps the deletion as a coroutine
 * body for RecoverViewModel.
 */
package app.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.model.Conversation

suspend fun RecoverViewModel.deleteChatSession(currentConversation: Conversation) {
    chatRepository.chatDataSource.deleteConversation(currentConversation)
}

/** The coroutine body that deletes one selected conversation. */
class DeleteChatSessionRecoverContinuation(
    private val viewModel: RecoverViewModel,
    private val conversation: Conversation,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the body only forwards the stored conversation.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteChatSession(conversation)
}
