package app.storage;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import app.model.ReceivedMsg;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


/**
 * Message storage operations. Every write and the single-row lookup take a Continuation as their last
 * argument.
 */
public interface MessageDao {
    Flow<List<ReceivedMsg>> getAll();

    Flow<List<ReceivedMsg>> getBySender(String sender);

    Object insertAll(ReceivedMsg[] receivedMsg, Continuation<? super Unit> $completion);

    Object findBySenderAndRowId(String sender, long rowId, Continuation<? super ReceivedMsg> $completion);

    Object deleteMessage(ReceivedMsg receivedMsg, Continuation<? super Unit> $completion);

    Object updateMessage(ReceivedMsg receivedMsg, Continuation<? super Unit> $completion);
}
