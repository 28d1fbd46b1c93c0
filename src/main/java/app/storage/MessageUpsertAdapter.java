/*
 * Writes ReceivedMsg rows into msg_table with INSERT OR REPLACE, which MessageDaoImpl.insertAll
 * uses. When the id or another unique key matches an existing row, SQLite deletes that row and
 * inserts the new one. The nine values are bound in the column order of the SQL.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageUpsertAdapter extends EntityInsertionAdapter<ReceivedMsg> {
    public MessageUpsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A messageId of 0 becomes NULL through nullif, so a new message gets a fresh key instead
        // of replacing a row with id 0. Any other id, for example 12, replaces row 12 if it
        // exists.
        return "INSERT OR REPLACE INTO `msg_table` (`id`,`sender`,`msg`,`row_id`,`date_str`,`pk`,`wa_deleted`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ReceivedMsg entity) {
        statement.bindLong(1, entity.messageId);
        if (entity.sender == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.sender);
        }
        if (entity.msg == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.msg);
        }
        statement.bindLong(4, entity.rowId);
        if (entity.dateStr == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.dateStr);
        }
        if (entity.pk == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.pk);
        }
        // Stored as 1 or 0, the form the query classes turn back into a boolean.
        statement.bindLong(7, entity.waDeleted ? 1L : 0L);
        statement.bindLong(8, entity.createdAt);
        statement.bindLong(9, entity.updatedAt);
    }
}
