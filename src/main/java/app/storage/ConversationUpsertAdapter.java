/*
 * Supplies the INSERT OR REPLACE statement that ConversationDaoImpl.insertAll runs for each
 * conversation in its batch. Under OR REPLACE, when a new row violates a uniqueness constraint,
 * SQLite deletes the conflicting stored row and inserts the new one. A conflicting conversation
 * therefore replaces the stored one instead of aborting the batch.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.Conversation;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;


public final class ConversationUpsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `conversation_table` (`sender`,`avatar_str`,`profile_path`,`latest_msg`,`row_id`,`pk`,`date_str`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public ConversationUpsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Bind positions 1 to 9 match the column order in createQuery. The columns are identical
        // to ConversationInsertionAdapter's, and only the conflict clause differs.
        Conversation conversation = (Conversation) entity;
        String sender = conversation.sender;
        // A null sender is stored as NULL rather than skipped.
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
        // Primitive long fields have no null case and are bound directly.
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
