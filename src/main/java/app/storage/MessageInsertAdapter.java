package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import f2.g_2;

/**
 * Insert adapter for ReceivedMsg with abort on conflict: a key collision makes the statement fail
 * instead of replacing the existing row.
 */
public final class MessageInsertAdapter extends EntityInsertionAdapter<ReceivedMsg> {
    public MessageInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends a messageId of 0 as NULL, so 0 marks an entity without a stored id.
        // Any other value is written as given.
        return "INSERT OR ABORT INTO `msg_table` (`id`,`sender`,`msg`,`row_id`,`date_str`,`pk`,`wa_deleted`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    /**
     * Bind positions 1 to 9 follow the column list in createQuery. Reordering one side without the
     * other shifts values into the wrong columns.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, ReceivedMsg entity) {
        g_2 statement = new g_2(sqliteStatement);
        statement.A(entity.messageId, 1);
        if (entity.sender == null) {
            statement.e0(2);
        } else {
            statement.r(2, entity.sender);
        }
        if (entity.msg == null) {
            statement.e0(3);
        } else {
            statement.r(3, entity.msg);
        }
        statement.A(entity.rowId, 4);
        if (entity.dateStr == null) {
            statement.e0(5);
        } else {
            statement.r(5, entity.dateStr);
        }
        if (entity.pk == null) {
            statement.e0(6);
        } else {
            statement.r(6, entity.pk);
        }
        statement.A(entity.waDeleted ? 1L : 0L, 7);
        statement.A(entity.createdAt, 8);
        statement.A(entity.updatedAt, 9);
    }
}
