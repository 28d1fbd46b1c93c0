/*
 * Saves changes to one received message through the message DAO. UpdateMsgContinuation stores the
 * view model and the message so the update can be launched as a coroutine body.
 */
package app.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.model.ReceivedMsg

suspend fun ChatDetailViewModel.updateMsg(message: ReceivedMsg){
    messageRepository.messageDao.updateMsg(message)
}

/** The coroutine body that saves one changed message. */
class UpdateMsgContinuation(
    private val viewModel: ChatDetailViewModel,
    private val message: ReceivedMsg,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateMsg(message)
}
