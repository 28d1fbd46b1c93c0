package app.viewmodel

import app.model.Conversation

/**
 * Deletes the given conversation directly, with no lookup beforehand.
 */
suspend fun RecoverViewModel.deleteChatSession(currentConversation: Conversation) {
    chatRepository.chatDataSource.deleteConversation(currentConversation)
}
