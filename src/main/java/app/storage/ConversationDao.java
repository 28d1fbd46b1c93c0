/*
 * Declares the conversation store. delete, findBySender and insertAll are suspend calls that take
 * a Continuation, and getAll streams every row as a Flow.
 */
package app.storage;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import app.model.Conversation;
import kotlin.coroutines.Continuation;
import kotlin.Unit;




public interface ConversationDao {
    Object delete(Conversation conversation, Continuation<? super Unit> continuation);

    Object findBySender(String sender, Continuation<? super Conversation> continuation);

    Flow<List<Conversation>> getAll();

    Object insertAll(Conversation[] conversations, Continuation<? super Unit> continuation);
}
