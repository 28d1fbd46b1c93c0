/*
 * Maps every row of a retained Room query into a list of Conversation objects. The Flow built by
 * ConversationDaoImpl.getAll runs it each time Room reports that conversation_table changed. The
 * query object lives as long as this callable, because the same bound query is re-executed for
 * each emission. The cursor, by contrast, is opened and closed on every call.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ConversationListCallable implements Callable<List<Conversation>> {
    public final RoomSQLiteQuery query;
    public final ConversationDaoImpl dao;

    public ConversationListCallable(ConversationDaoImpl conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = conversationDaoImpl;
        this.query = roomSQLiteQuery;
    }

    // The query is kept for repeated flow emissions and released only when this callable is collected
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public List<Conversation> call() {
        // Reads through the DAO's database field and passes false for maybeCopy, so rows are read
        // straight from the live cursor.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            int avatarStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_str");
            int profilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_path");
            int latestMsgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_msg");
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_id");
            int pkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            int dateStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_str");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // Presized to the row count so adding rows never regrows the list. An empty table
            // yields an empty list, never null.
            ArrayList<Conversation> conversations = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                String avatarStr = cursor.isNull(avatarStrIndex) ? null : cursor.getString(avatarStrIndex);
                String profilePath = cursor.isNull(profilePathIndex) ? null : cursor.getString(profilePathIndex);
                String latestMsg = cursor.isNull(latestMsgIndex) ? null : cursor.getString(latestMsgIndex);
                // Long columns have no null branch, so a NULL stored there reads as 0.
                long rowId = cursor.getLong(rowIdIndex);
                String pk = cursor.isNull(pkIndex) ? null : cursor.getString(pkIndex);
                String dateStr = cursor.isNull(dateStrIndex) ? null : cursor.getString(dateStrIndex);
                conversations.add(new Conversation(sender, avatarStr, profilePath, latestMsg, rowId, pk, dateStr, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
            }
            return conversations;
        } finally {
            // Unlike findBySender, only the cursor is closed here, and the query stays acquired
            // for later emissions.
            cursor.close();
        }
    }
}
