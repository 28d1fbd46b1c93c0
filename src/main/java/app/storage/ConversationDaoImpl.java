/*
 * Implements the conversation store on Room, matching conversation_table rows by their sender
 * column. findBySender and both writes go through CoroutinesRoom.execute, which suspends the
 * caller and runs a Callable on a Room executor. The two writes wrap their adapter call in a
 * transaction. getAll gives ConversationListCallable a retained query, so Room reruns it whenever
 * conversation_table changes. Both adapters are built once in the constructor and reused by every
 * call.
 */
package app.storage;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.Conversation;


import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.Unit;



public final class ConversationDaoImpl implements ConversationDao {
    public final RoomDatabase database;
    public final ConversationDeletionAdapter deletionAdapter;
    public final ConversationUpsertAdapter upsertAdapter;

    @Override // app.storage.ConversationDao
    public final Object findBySender(String sender, Continuation<? super Conversation> continuation) {
        // Taken from Room's shared query pool with one argument slot, and released in the finally
        // block after the read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE sender = ? LIMIT 1", 1);
        // A null sender binds SQL NULL. Since sender = NULL is never true, the lookup then returns
        // null.
        if (sender == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sender);
        }
        // false runs the read outside a transaction. The CancellationSignal lets Room stop the
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Conversation>() {
            @Override // java.util.concurrent.Callable
            public Conversation call() {
                Conversation conversation;
                Cursor cursor = DBUtil.query(ConversationDaoImpl.this.database, query, false, null);
                try {
                    // All nine columns are resolved by name first, so a schema missing any of them
                    // throws IllegalArgumentException instead of building a partial object.
                    int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    int avatarStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_str");
                    int profilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_path");
                    int latestMsgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_msg");
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_id");
                    int pkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
                    int dateStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_str");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // Only the first row is read, and an empty result gives null.
                    if (cursor.moveToFirst()) {
                        String senderValue = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                        String avatarStr = cursor.isNull(avatarStrIndex) ? null : cursor.getString(avatarStrIndex);
                        String profilePath = cursor.isNull(profilePathIndex) ? null : cursor.getString(profilePathIndex);
                        String latestMsg = cursor.isNull(latestMsgIndex) ? null : cursor.getString(latestMsgIndex);
                        // Long columns have no null check, so a NULL row_id, created_at or
                        // updated_at reads as 0.
                        long rowId = cursor.getLong(rowIdIndex);
                        String pk = cursor.isNull(pkIndex) ? null : cursor.getString(pkIndex);
                        String dateStr = cursor.isNull(dateStrIndex) ? null : cursor.getString(dateStrIndex);
                        conversation = new Conversation(senderValue, avatarStr, profilePath, latestMsg, rowId, pk, dateStr, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    } else {
                        conversation = null;
                    }
                    return conversation;
                } finally {
                    // Runs even if mapping throws, so neither the cursor nor the pooled query
                    // leaks.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    public ConversationDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.upsertAdapter = new ConversationUpsertAdapter(appDatabase);
        this.deletionAdapter = new ConversationDeletionAdapter(appDatabase);
    }

    @Override // app.storage.ConversationDao
    public final Object insertAll(final Conversation[] conversations, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // One transaction covers the whole array. If any row fails, endTransaction runs
                // without setTransactionSuccessful and every row of the batch is rolled back.
                ConversationDaoImpl.this.database.beginTransaction();
                try {
                    ConversationDaoImpl.this.upsertAdapter.insert(conversations);
                    ConversationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ConversationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.storage.ConversationDao
    public final Object delete(final Conversation conversation, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Deletes every row that shares this conversation's sender, and finding no match
                // is not an error.
                ConversationDaoImpl.this.database.beginTransaction();
                try {
                    ConversationDaoImpl.this.deletionAdapter.handle(conversation);
                    ConversationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ConversationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.storage.ConversationDao
    public final Flow<List<Conversation>> getAll() {
        // The query is not released here because the callable reruns it on every emission. Rows
        // come back with the newest updated_at first.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"conversation_table"}, new ConversationListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM conversation_table ORDER BY updated_at DESC", 0)));
    }
}
