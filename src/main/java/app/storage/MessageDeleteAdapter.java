/*
 * Deletes one msg_table row by its id column, which is bound from messageId. Every other field of
 * the passed ReceivedMsg is ignored, so a stale copy still removes the row.
 */
package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageDeleteAdapter extends EntityDeletionOrUpdateAdapter<ReceivedMsg> {
    public MessageDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `msg_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ReceivedMsg entity) {
        statement.bindLong(1, entity.messageId);
    }
}
