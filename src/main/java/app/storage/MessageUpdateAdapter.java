/*
 * Lets Room write one ReceivedMsg back to msg_table, matching the row by its id. bind fills
 * placeholders 1 to 9 in the SET column order that createQuery lists, and placeholder 10 with the
 * id for the WHERE clause. Null strings are bound as SQL NULL and the boolean waDeleted is stored
 * as 1 or 0.
 */
package app.storage;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("ALL")
public final class MessageUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<app.model.ReceivedMsg> {
   public MessageUpdateAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, app.model.ReceivedMsg entity) {
      statement.bindLong(1, (long)entity.messageId);
      String sender = entity.sender;

      if (sender == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, sender);
      }

      String msg = entity.msg;
      if (msg == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, msg);
      }

      statement.bindLong(4, entity.rowId);
      String dateStr = entity.dateStr;
      if (dateStr == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, dateStr);
      }

      String pk = entity.pk;
      if (pk == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, pk);
      }

      int waDeleted = entity.waDeleted ? 1 : 0;
      statement.bindLong(7, (long)waDeleted);
      statement.bindLong(8, entity.createdAt);
      statement.bindLong(9, entity.updatedAt);
      // The tenth placeholder is the WHERE id; binding the same messageId as placeholder 1 keeps
      // the row's id unchanged.
      statement.bindLong(10, (long)entity.messageId);
   }

   @Override
   public final String createQuery() {
      // With OR ABORT, a constraint conflict such as an id already taken stops this statement with
      // an error instead of replacing or skipping rows.
      return "UPDATE OR ABORT `msg_table` SET `id` = ?,`sender` = ?,`msg` = ?,`row_id` = ?,`date_str` = ?,`pk` = ?,`wa_deleted` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
   }
}
