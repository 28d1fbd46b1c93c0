package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.model.Conversation;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import f2.g_2;

/**
 * Rewrites all nine columns of the row whose sender equals the entity's sender; OR ABORT makes a
 * constraint violation fail the update rather than replace another row.
 */
public final class ConversationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE OR ABORT `conversation_table` SET `sender` = ?,`avatar_str` = ?,`profile_path` = ?,`latest_msg` = ?,`row_id` = ?,`pk` = ?,`date_str` = ?,`created_at` = ?,`updated_at` = ? WHERE `sender` = ?";
    }

    public ConversationUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object entity) {
        g_2 statement = new g_2(sqliteStatement);
        Conversation conversation = (Conversation) entity;
        String sender = conversation.sender;
        if (sender == null) {
            statement.e0(1);
        } else {
            statement.r(1, sender);
        }
        String avatarStr = conversation.avatarStr;
        if (avatarStr == null) {
            statement.e0(2);
        } else {
            statement.r(2, avatarStr);
        }
        String profilePath = conversation.profilePath;
        if (profilePath == null) {
            statement.e0(3);
        } else {
            statement.r(3, profilePath);
        }
        String latestMsg = conversation.latestMsg;
        if (latestMsg == null) {
            statement.e0(4);
        } else {
            statement.r(4, latestMsg);
        }
        statement.A(conversation.rowId, 5);
        String pk = conversation.pk;
        if (pk == null) {
            statement.e0(6);
        } else {
            statement.r(6, pk);
        }
        String dateStr = conversation.dateStr;
        if (dateStr == null) {
            statement.e0(7);
        } else {
            statement.r(7, dateStr);
        }
        statement.A(conversation.createdAt, 8);
        statement.A(conversation.updatedAt, 9);
        // Key for the WHERE clause
        String whereSender = conversation.sender;
        if (whereSender == null) {
            statement.e0(10);
        } else {
            statement.r(10, whereSender);
        }
    }
}
