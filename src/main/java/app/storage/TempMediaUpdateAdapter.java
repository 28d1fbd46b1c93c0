package app.storage;

import app.model.TempMedia;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

@SuppressWarnings("ALL")
public final class TempMediaUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TempMedia> {
   public TempMediaUpdateAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, TempMedia entity) {
      f2.g_2 statement = new f2.g_2(sqliteStatement);
      // This query has no nullif, unlike the insert. An entity with id 0 matches only a row stored
      // with id 0.
      statement.A((long)entity.mediaId, 1);
      String name = entity.name;
      if (name == null) {
         statement.e0(2);
      } else {
         statement.r(2, name);
      }

      String path = entity.path;
      if (path == null) {
         statement.e0(3);
      } else {
         statement.r(3, path);
      }

      statement.A(entity.lastModified, 4);
      statement.A(entity.length, 5);
      statement.A(entity.duration, 6);
      String mimeType = entity.mimeType;
      if (mimeType == null) {
         statement.e0(7);
      } else {
         statement.r(7, mimeType);
      }

      String type = entity.type;
      if (type == null) {
         statement.e0(8);
      } else {
         statement.r(8, type);
      }

      String pk = entity.pk;
      if (pk == null) {
         statement.e0(9);
      } else {
         statement.r(9, pk);
      }

      String uriString = entity.uriString;
      if (uriString == null) {
         statement.e0(10);
      } else {
         statement.r(10, uriString);
      }

      statement.A(entity.createdAt, 11);
      statement.A(entity.updatedAt, 12);
      statement.A((long)entity.persistFlag, 13);
      // id is bound again as the WHERE key, so the matched row keeps the same id after the update.
      statement.A((long)entity.mediaId, 14);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR ABORT `temp_media_table` SET `id` = ?,`name` = ?,`path` = ?,`last_modified` = ?,`length` = ?,`duration` = ?,`mime_type` = ?,`type` = ?,`pk` = ?,`uri_string` = ?,`created_at` = ?,`updated_at` = ?,`persist_flag` = ? WHERE `id` = ?";
   }
}
