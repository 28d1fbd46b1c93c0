/*
 * Deletes the conversation with the given ID, and does nothing when the lookup returns null.
 */
package app.viewmodel

suspend fun ChatDetailViewModel.deleteChatSession(chatID: String) {
    val conversation = chatRepository.chatDataSource.getConversation(chatID)
    if (conversation != null) {
        chatRepository.chatDataSource.deleteConversation(conversation)
    }
}
