/*
 * Supplies Room with an INSERT OR ABORT statement for conversation_table and binds a
 * Conversation's nine fields to its placeholders. Under OR ABORT, a constraint conflict fails the
 * statement and undoes its changes, unlike the REPLACE clause in ConversationUpsertAdapter.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.Conversation;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;


public final class ConversationInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR ABORT INTO `conversation_table` (`sender`,`avatar_str`,`profile_path`,`latest_msg`,`row_id`,`pk`,`date_str`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public ConversationInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Placeholder positions 1 through 9 follow the column list in createQuery exactly.
        // Reordering either side without the other writes values into the wrong columns.
        Conversation conversation = (Conversation) entity;
        String sender = conversation.sender;
        // Each nullable string binds an explicit NULL rather than passing null to bindString.
        if (sender == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sender);
        }
        String avatarStr = conversation.avatarStr;
        if (avatarStr == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, avatarStr);
        }
        String profilePath = conversation.profilePath;
        if (profilePath == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, profilePath);
        }
        String latestMsg = conversation.latestMsg;
        if (latestMsg == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, latestMsg);
        }
        // rowId, createdAt and updatedAt are primitive longs, so they are always bound as numbers
        // with no null branch.
        statement.bindLong(5, conversation.rowId);
        String pk = conversation.pk;
        if (pk == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, pk);
        }
        String dateStr = conversation.dateStr;
        if (dateStr == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, dateStr);
        }
        statement.bindLong(8, conversation.createdAt);
        statement.bindLong(9, conversation.updatedAt);
    }
}
