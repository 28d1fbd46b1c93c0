package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.Conversation;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import f2.g_2;

/**
 * Plain insert into conversation_table; OR ABORT makes a row that breaks a table constraint fail
 * the statement instead of replacing the existing row.
 */
public final class ConversationInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR ABORT INTO `conversation_table` (`sender`,`avatar_str`,`profile_path`,`latest_msg`,`row_id`,`pk`,`date_str`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public ConversationInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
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
    }
}
