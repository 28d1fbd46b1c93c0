/*
 * Binds a ReceivedMsg to an INSERT OR ABORT into msg_table, where a key conflict aborts the
 * statement with an error instead of replacing the row. Nine placeholders are bound in column
 * order, with null strings bound as SQL NULL and the boolean as 0 or 1.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

public final class MessageInsertAdapter extends EntityInsertionAdapter<ReceivedMsg> {
    public MessageInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in id when messageId is 0, letting SQLite pick a key for an
        // integer primary key; a messageId of 7 is stored as 7.
        return "INSERT OR ABORT INTO `msg_table` (`id`,`sender`,`msg`,`row_id`,`date_str`,`pk`,`wa_deleted`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ReceivedMsg entity) {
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
        // true is stored as 1 and false as 0.
        statement.bindLong(7, entity.waDeleted ? 1L : 0L);
        statement.bindLong(8, entity.createdAt);
        statement.bindLong(9, entity.updatedAt);
    }
}
