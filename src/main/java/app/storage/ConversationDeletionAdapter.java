/*
 * Builds the DELETE statement Room uses for conversations. It matches rows by sender alone, so
 * every row sharing that sender is removed and the other fields of the passed object are ignored.
 */
package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.model.Conversation;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;


public final class ConversationDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `conversation_table` WHERE `sender` = ?";
    }

    public ConversationDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        String sender = ((Conversation) entity).sender;
        // A null sender binds NULL, which matches no row under SQL equality.
        if (sender == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sender);
        }
    }
}
