/*
 * Lets Room overwrite one TempMedia row in temp_media_table, matched by its id. bind fills
 * placeholders 1 to 13 in the SET column order that createQuery lists, then placeholder 14 with
 * the id for the WHERE clause. Null strings become SQL NULL, and persistFlag is widened to a long.
 */
package app.storage;

import app.model.TempMedia;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

@SuppressWarnings("ALL")
public final class TempMediaUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TempMedia> {
   public TempMediaUpdateAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TempMedia entity) {
      statement.bindLong(1, (long)entity.mediaId);
      String name = entity.name;
      if (name == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, name);
      }

      String path = entity.path;
      if (path == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, path);
      }

      statement.bindLong(4, entity.lastModified);
      statement.bindLong(5, entity.length);
      statement.bindLong(6, entity.duration);
      String mimeType = entity.mimeType;
      if (mimeType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, mimeType);
      }

      String type = entity.type;
      if (type == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, type);
      }

      String pk = entity.pk;
      if (pk == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, pk);
      }

      String uriString = entity.uriString;
      if (uriString == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, uriString);
      }

      statement.bindLong(11, entity.createdAt);
      statement.bindLong(12, entity.updatedAt);
      statement.bindLong(13, (long)entity.persistFlag);
      // The fourteenth placeholder is the WHERE id; binding the same mediaId as placeholder 1
      // keeps the row's id unchanged.
      statement.bindLong(14, (long)entity.mediaId);
   }

   @Override
   public final String createQuery() {
      // With OR ABORT, a constraint conflict stops this statement with an error instead of
      // replacing or skipping rows.
      return "UPDATE OR ABORT `temp_media_table` SET `id` = ?,`name` = ?,`path` = ?,`last_modified` = ?,`length` = ?,`duration` = ?,`mime_type` = ?,`type` = ?,`pk` = ?,`uri_string` = ?,`created_at` = ?,`updated_at` = ?,`persist_flag` = ? WHERE `id` = ?";
   }
}
