package app.storage;

import app.model.TempMedia;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

@SuppressWarnings("ALL")
public final class TempMediaInsertAdapter extends androidx.room.EntityInsertionAdapter<TempMedia> {
   public TempMediaInsertAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, TempMedia entity) {
      f2.g_2 statement = new f2.g_2(sqliteStatement);
      // nullif(?, 0) in the query turns an id of 0 into NULL, so a new entity with id 0 is not
      // written with a literal 0 key.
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
   }

   @Override
   public final String createQuery() {
      // With OR ABORT, a constraint conflict such as a duplicate id fails the statement instead of
      // replacing the stored row.
      return "INSERT OR ABORT INTO `temp_media_table` (`id`,`name`,`path`,`last_modified`,`length`,`duration`,`mime_type`,`type`,`pk`,`uri_string`,`created_at`,`updated_at`,`persist_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
