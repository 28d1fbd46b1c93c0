package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import f2.g_2;

/**
 * Insert adapter used by insertAll. On a key collision the old row is removed and this one is
 * written in its place.
 */
public final class MessageUpsertAdapter extends EntityInsertionAdapter<ReceivedMsg> {
    public MessageUpsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // As in the abort variant, a messageId of 0 is sent as NULL, while nonzero ids overwrite
        // the row with that id.
        return "INSERT OR REPLACE INTO `msg_table` (`id`,`sender`,`msg`,`row_id`,`date_str`,`pk`,`wa_deleted`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(g_2 statement, ReceivedMsg entity) {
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
        // waDeleted is stored as 1 or 0, which the list queries read back as nonzero means true.
        statement.A(entity.waDeleted ? 1L : 0L, 7);
        statement.A(entity.createdAt, 8);
        statement.A(entity.updatedAt, 9);
    }
}
