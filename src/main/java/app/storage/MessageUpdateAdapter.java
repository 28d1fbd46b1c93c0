package app.storage;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

@SuppressWarnings("ALL")
public final class MessageUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<app.model.ReceivedMsg> {
   public MessageUpdateAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final void bind(f2.g_2 statement, app.model.ReceivedMsg entity) {
      statement.A((long)entity.messageId, 1);
      String sender = entity.sender;

      if (sender == null) {
         statement.e0(2);
      } else {
         statement.r(2, sender);
      }

      String msg = entity.msg;
      if (msg == null) {
         statement.e0(3);
      } else {
         statement.r(3, msg);
      }

      statement.A(entity.rowId, 4);
      String dateStr = entity.dateStr;
      if (dateStr == null) {
         statement.e0(5);
      } else {
         statement.r(5, dateStr);
      }

      String pk = entity.pk;
      if (pk == null) {
         statement.e0(6);
      } else {
         statement.r(6, pk);
      }

      // wa_deleted is stored as an integer: 1 for true, 0 for false.
      int i = entity.waDeleted ? 1 : 0;
      statement.A((long)i, 7);
      statement.A(entity.createdAt, 8);
      statement.A(entity.updatedAt, 9);
      // messageId is bound a second time, as the key that selects the row to rewrite.
      statement.A((long)entity.messageId, 10);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR ABORT `msg_table` SET `id` = ?,`sender` = ?,`msg` = ?,`row_id` = ?,`date_str` = ?,`pk` = ?,`wa_deleted` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
   }
}
