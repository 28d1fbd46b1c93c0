/*
 * Supplies the INSERT OR ABORT statement for temp_media_table and binds a TempMedia's thirteen
 * fields in column order. The id placeholder is wrapped in nullif(?, 0), so an id of 0 is stored
 * as NULL and any other id is inserted as given. Under OR ABORT, a constraint conflict fails the
 * insert.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.TempMedia;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;


public final class MediaInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR ABORT INTO `temp_media_table` (`id`,`name`,`path`,`last_modified`,`length`,`duration`,`mime_type`,`type`,`pk`,`uri_string`,`created_at`,`updated_at`,`persist_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public MediaInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TempMedia tempMedia = (TempMedia) entity;
        // For example, mediaId 0 binds 0 and nullif turns it into NULL, while mediaId 42 stays 42.
        statement.bindLong(1, tempMedia.mediaId);
        // String fields bind an explicit NULL when null. Positions must stay in step with the
        // column list in createQuery.
        String name = tempMedia.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        String path = tempMedia.path;
        if (path == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, path);
        }
        // These numeric fields, like the timestamps and persistFlag below, are bound as integers
        // with no null branch.
        statement.bindLong(4, tempMedia.lastModified);
        statement.bindLong(5, tempMedia.length);
        statement.bindLong(6, tempMedia.duration);
        String mimeType = tempMedia.mimeType;
        if (mimeType == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, mimeType);
        }
        String type = tempMedia.type;
        if (type == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, type);
        }
        String pk = tempMedia.pk;
        if (pk == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, pk);
        }
        String uriString = tempMedia.uriString;
        if (uriString == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, uriString);
        }
        statement.bindLong(11, tempMedia.createdAt);
        statement.bindLong(12, tempMedia.updatedAt);
        // persistFlag fills the thirteenth and final placeholder.
        statement.bindLong(13, tempMedia.persistFlag);
    }
}
