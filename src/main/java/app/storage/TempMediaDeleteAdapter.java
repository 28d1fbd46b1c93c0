package app.storage;

import app.model.TempMedia;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

@SuppressWarnings("ALL")
public final class TempMediaDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TempMedia> {
   public TempMediaDeleteAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, TempMedia entity) {
      f2.g_2 statement = new f2.g_2(sqliteStatement);
      statement.A((long)entity.mediaId, 1);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `temp_media_table` WHERE `id` = ?";
   }
}
