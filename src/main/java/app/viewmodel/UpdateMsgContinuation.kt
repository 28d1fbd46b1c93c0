package app.viewmodel

import app.model.ReceivedMsg

/**
 * Saves the changed message through the DAO; must be called from a coroutine.
 */
suspend fun ChatDetailViewModel.updateMsg(itemMsg:ReceivedMsg){
    messageRepository.messageDao.updateMsg(itemMsg)
}
