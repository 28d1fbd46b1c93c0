/*
 * Deletes one received message through the message DAO. DeleteMsgContinuation stores the view
 * model and the message so the deletion can be started as a coroutine body.
 */
package app.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.model.ReceivedMsg

suspend fun ChatDetailViewModel.deleteMsg(message: ReceivedMsg){
    messageRepository.messageDao.deleteMsg(message)
}

/** The coroutine body that deletes one message. */
class DeleteMsgContinuation(
    private val viewModel: ChatDetailViewModel,
    private val message: ReceivedMsg,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteMsg(message)
}
