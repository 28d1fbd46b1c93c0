package app.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.Conversation;

import bm.k_2;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import java.util.concurrent.Callable;

import si.q;

import wi.d_2;

/**
 * Writes go through the upsert adapter, so inserting a conversation for an existing sender
 * replaces it; list reads come back ordered by updated_at descending.
 */
public final class ConversationDaoImpl implements ConversationDao {
    public final RoomDatabase database;
    public final ConversationDeletionAdapter deletionAdapter;
    public final ConversationUpsertAdapter upsertAdapter;

    @Override // app.storage.ConversationDao
    public final Object findBySender(String sender, d_2<? super Conversation> continuation) {
        // LIMIT 1 and moveToFirst make this return at most one conversation, or null when no row
        // has this sender.
        final RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM conversation_table WHERE sender = ? LIMIT 1");
        if (sender == null) {
            query.e0(1);
        } else {
            query.r(1, sender);
        }
        return CoroutinesRoom.h(this.database, new CancellationSignal(), new Callable<Conversation>() {
            @Override // java.util.concurrent.Callable
            public Conversation call() {
                Conversation conversation;
                // The cursor and this one-shot query are both released in finally, so a failure
                // while reading the row still frees them; the query cannot be reused after
                // release.
                Cursor cursor = a1.a_2.j(ConversationDaoImpl.this.database, query);
                try {
                    int senderIndex = c2.a_2.f(cursor, "sender");
                    int avatarStrIndex = c2.a_2.f(cursor, "avatar_str");
                    int profilePathIndex = c2.a_2.f(cursor, "profile_path");
                    int latestMsgIndex = c2.a_2.f(cursor, "latest_msg");
                    int rowIdIndex = c2.a_2.f(cursor, "row_id");
                    int pkIndex = c2.a_2.f(cursor, "pk");
                    int dateStrIndex = c2.a_2.f(cursor, "date_str");
                    int createdAtIndex = c2.a_2.f(cursor, "created_at");
                    int updatedAtIndex = c2.a_2.f(cursor, "updated_at");
                    // Nullable text columns are checked with isNull first; rowId and the two
                    // timestamps are read with getLong and no null check.
                    if (cursor.moveToFirst()) {
                        String senderValue = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                        String avatarStr = cursor.isNull(avatarStrIndex) ? null : cursor.getString(avatarStrIndex);
                        String profilePath = cursor.isNull(profilePathIndex) ? null : cursor.getString(profilePathIndex);
                        String latestMsg = cursor.isNull(latestMsgIndex) ? null : cursor.getString(latestMsgIndex);
                        long rowId = cursor.getLong(rowIdIndex);
                        String pk = cursor.isNull(pkIndex) ? null : cursor.getString(pkIndex);
                        String dateStr = cursor.isNull(dateStrIndex) ? null : cursor.getString(dateStrIndex);
                        conversation = new Conversation(senderValue, avatarStr, profilePath, latestMsg, rowId, pk, dateStr, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    } else {
                        conversation = null;
                    }
                    return conversation;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    public ConversationDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        new ConversationInsertionAdapter(appDatabase);
        this.upsertAdapter = new ConversationUpsertAdapter(appDatabase);
        this.deletionAdapter = new ConversationDeletionAdapter(appDatabase);
        new ConversationUpdateAdapter(appDatabase);
    }

    @Override // app.storage.ConversationDao
    public final Object insertAll(final Conversation[] conversations, d_2<? super q> continuation) {
        // The whole array is written inside one transaction: if any row fails, endTransaction runs
        // without setTransactionSuccessful and none of the rows are committed.
        return CoroutinesRoom.i(this.database, new Callable<q>() {
            @Override // java.util.concurrent.Callable
            public q call() {
                ConversationDaoImpl.this.database.beginTransaction();
                try {
                    ConversationDaoImpl.this.upsertAdapter.insert(conversations);
                    ConversationDaoImpl.this.database.setTransactionSuccessful();
                    return q.a;
                } finally {
                    ConversationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.storage.ConversationDao
    public final Object delete(final Conversation conversation, d_2<? super q> continuation) {
        // Same transaction pattern as insertAll; deleting a sender that has no row still commits
        // and leaves the table unchanged.
        return CoroutinesRoom.i(this.database, new Callable<q>() {
            @Override // java.util.concurrent.Callable
            public q call() {
                ConversationDaoImpl.this.database.beginTransaction();
                try {
                    ConversationDaoImpl.this.deletionAdapter.handle(conversation);
                    ConversationDaoImpl.this.database.setTransactionSuccessful();
                    return q.a;
                } finally {
                    ConversationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.storage.ConversationDao
    public final k_2 getAll() {
        // The query is handed to ConversationListCallable, which keeps it across repeated runs
        // instead of releasing it after each read.
        return CoroutinesRoom.g(this.database, new String[]{"conversation_table"}, new ConversationListCallable(this, RoomSQLiteQuery.c(0, "SELECT * FROM conversation_table ORDER BY updated_at DESC")));
    }
}
