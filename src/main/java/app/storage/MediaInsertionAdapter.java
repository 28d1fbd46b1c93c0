package app.storage;

import androidx.room.EntityInsertionAdapter;

import app.model.TempMedia;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import f2.g_2;

/**
 * nullif(?, 0) turns a mediaId of 0 into NULL rather than storing id 0; any nonzero id is inserted
 * as given, and OR ABORT fails the statement if it violates a constraint.
 */
public final class MediaInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR ABORT INTO `temp_media_table` (`id`,`name`,`path`,`last_modified`,`length`,`duration`,`mime_type`,`type`,`pk`,`uri_string`,`created_at`,`updated_at`,`persist_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public MediaInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(g_2 statement, Object entity) {
        TempMedia tempMedia = (TempMedia) entity;
        // Position 1 feeds nullif, so 0 here means no id yet rather than a real id 0. Positions 2
        // to 13 follow the column list in order.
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
    }
}
