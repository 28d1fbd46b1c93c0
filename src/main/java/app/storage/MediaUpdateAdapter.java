package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.model.TempMedia;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import f2.g_2;

/**
 * Overwrites all thirteen columns of the row whose id matches. Unlike the insert, id is bound
 * directly with no nullif, so an id of 0 targets only a row whose id really is 0.
 */
public final class MediaUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE OR ABORT `temp_media_table` SET `id` = ?,`name` = ?,`path` = ?,`last_modified` = ?,`length` = ?,`duration` = ?,`mime_type` = ?,`type` = ?,`pk` = ?,`uri_string` = ?,`created_at` = ?,`updated_at` = ?,`persist_flag` = ? WHERE `id` = ?";
    }

    public MediaUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(g_2 statement, Object entity) {
        TempMedia tempMedia = (TempMedia) entity;
        statement.A(tempMedia.mediaId, 1);
        String name = tempMedia.name;
        if (name == null) {
            statement.e0(2);
        } else {
            statement.r(2, name);
        }
        String path = tempMedia.path;
        if (path == null) {
            statement.e0(3);
        } else {
            statement.r(3, path);
        }
        statement.A(tempMedia.lastModified, 4);
        statement.A(tempMedia.length, 5);
        statement.A(tempMedia.duration, 6);
        String mimeType = tempMedia.mimeType;
        if (mimeType == null) {
            statement.e0(7);
        } else {
            statement.r(7, mimeType);
        }
        String type = tempMedia.type;
        if (type == null) {
            statement.e0(8);
        } else {
            statement.r(8, type);
        }
        String pk = tempMedia.pk;
        if (pk == null) {
            statement.e0(9);
        } else {
            statement.r(9, pk);
        }
        String uriString = tempMedia.uriString;
        if (uriString == null) {
            statement.e0(10);
        } else {
            statement.r(10, uriString);
        }
        statement.A(tempMedia.createdAt, 11);
        statement.A(tempMedia.updatedAt, 12);
        statement.A(tempMedia.persistFlag, 13);
        // Key for the WHERE clause
        statement.A(tempMedia.mediaId, 14);
    }
}
