/*
 * Provides the UPDATE OR ABORT statement that rewrites every column of the temp_media_table row
 * whose id matches. It takes fourteen arguments: thirteen SET values, then the id again for the
 * WHERE clause. The id is set to the same value it is matched on, so the row keeps its id. Unlike
 * the insert statement, no nullif is applied, so a mediaId of 0 is matched and written as 0.
 */
package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.model.TempMedia;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;


public final class MediaUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE OR ABORT `temp_media_table` SET `id` = ?,`name` = ?,`path` = ?,`last_modified` = ?,`length` = ?,`duration` = ?,`mime_type` = ?,`type` = ?,`pk` = ?,`uri_string` = ?,`created_at` = ?,`updated_at` = ?,`persist_flag` = ? WHERE `id` = ?";
    }

    public MediaUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TempMedia tempMedia = (TempMedia) entity;
        // Positions 1 to 13 mirror the SET list in createQuery, so keep them aligned when columns
        // change.
        statement.bindLong(1, tempMedia.mediaId);
        String name = tempMedia.name;
        // Nullable strings bind an explicit NULL, and numeric fields are bound directly.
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
        // This is the last SET value, and the WHERE key follows as the fourteenth argument.
        statement.bindLong(13, tempMedia.persistFlag);
        // Key for the WHERE clause
        statement.bindLong(14, tempMedia.mediaId);
    }
}
