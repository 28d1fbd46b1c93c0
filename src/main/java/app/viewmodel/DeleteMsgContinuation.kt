package app.viewmodel

import app.model.ReceivedMsg

/**
 * Removes the message through the DAO; must be called from a coroutine.
 */
suspend fun ChatDetailViewModel.deleteMsg(message: ReceivedMsg){
    messageRepository.messageDao.deleteMsg(message)
}
