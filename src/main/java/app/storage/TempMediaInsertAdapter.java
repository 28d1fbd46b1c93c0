/*
 * Lets Room insert a TempMedia into temp_media_table. bind fills 13 placeholders in the exact
 * column order that createQuery lists, so a new column must be added to both in the same position.
 * Null strings are bound as SQL NULL, and each numeric field is bound as a long.
 */
package app.storage;

import app.model.TempMedia;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

@SuppressWarnings("ALL")
public final class TempMediaInsertAdapter extends androidx.room.EntityInsertionAdapter<TempMedia> {
   public TempMediaInsertAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TempMedia entity) {
      // The id passes through nullif(?, 0), so an entity with mediaId 0 writes NULL for id rather
      // than the value 0.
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
   }

   @Override
   public final String createQuery() {
      // With OR ABORT, a conflict such as a repeated id makes SQLite stop this statement and raise
      // an error instead of replacing the existing row.
      return "INSERT OR ABORT INTO `temp_media_table` (`id`,`name`,`path`,`last_modified`,`length`,`duration`,`mime_type`,`type`,`pk`,`uri_string`,`created_at`,`updated_at`,`persist_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
