/*
 * Routes a message action dialog's per-message actions back to the chat detail screen. A click
 * copies the message text, while delete and select hand the message to the screen's view model on
 * a coroutine. Every callback ignores a null message.
 */
package app.media;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dialog.MessageActionDialog;
import app.model.ReceivedMsg;
import app.viewmodel.ChatDetailViewModel;
import app.viewmodel.DeleteMsgContinuation;
import app.viewmodel.UpdateMsgContinuation;
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity;

public final class ChatItemCallbacks implements MessageActionDialog.ChatItemListener {
    public final ChatsDetailActivity activity;

    public ChatItemCallbacks(ChatsDetailActivity chatsDetailActivity) {
        this.activity = chatsDetailActivity;
    }

    @Override
    public final void onItemClick(ReceivedMsg receivedMsg) {
        if (receivedMsg != null) {
            activity.copyToClipboard(receivedMsg.msg);
        }
    }

    @Override
    public final void onItemDelete(ReceivedMsg receivedMsg) {
        if (receivedMsg != null) {
            ChatDetailViewModel viewModel = activity.getViewModel();
            // Launched in the view model's scope, so the delete is cancelled if the view model is
            // cleared before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMsgContinuation(viewModel, receivedMsg, null));
        }
    }

    @Override
    public final void onItemSelected(ReceivedMsg receivedMsg) {
        if (receivedMsg != null) {
            // The flag is set on the shared object before the coroutine starts, so the update
            // stores the message already marked as deleted.
            receivedMsg.waDeleted = true;
            ChatDetailViewModel viewModel = activity.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMsgContinuation(viewModel, receivedMsg, null));
        }
    }
}
