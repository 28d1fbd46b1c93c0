/*
 * Lets Room delete a TempMedia row from temp_media_table by id: bind puts the entity's mediaId
 * into the one placeholder of the DELETE query from createQuery.
 */
package app.storage;

import app.model.TempMedia;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

@SuppressWarnings("ALL")
public final class TempMediaDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TempMedia> {
   public TempMediaDeleteAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TempMedia entity) {
      statement.bindLong(1, (long)entity.mediaId);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `temp_media_table` WHERE `id` = ?";
   }
}
