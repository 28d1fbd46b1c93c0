package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.model.TempMedia;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the given query against db.database and maps every row to a TempMedia. The result is
 * returned as a list in cursor order.
 */
public final class TempMediaReader implements Callable {
    public final SavedStatusDao db;
    public final RoomSQLiteQuery statement;

    public TempMediaReader(SavedStatusDao savedStatusDao, RoomSQLiteQuery statement) {
        this.db = savedStatusDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = a1.a_2.j(db.database, statement);
        try {
            int idxId = c2.a_2.f(cursor, "id");
            int idxName = c2.a_2.f(cursor, "name");
            int idxPath = c2.a_2.f(cursor, "path");
            int idxLastModified = c2.a_2.f(cursor, "last_modified");
            int idxLength = c2.a_2.f(cursor, "length");
            int idxDuration = c2.a_2.f(cursor, "duration");
            int idxMimeType = c2.a_2.f(cursor, "mime_type");
            int idxType = c2.a_2.f(cursor, "type");
            int idxPk = c2.a_2.f(cursor, "pk");
            int idxUriString = c2.a_2.f(cursor, "uri_string");
            int idxCreatedAt = c2.a_2.f(cursor, "created_at");
            int idxUpdatedAt = c2.a_2.f(cursor, "updated_at");
            int idxPersistFlag = c2.a_2.f(cursor, "persist_flag");
            // The list is presized to the row count. An empty result yields an empty list, not
            // null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the text columns are checked for NULL and mapped to null. The numeric
                // columns are read directly.
                int id = cursor.getInt(idxId);
                String name = cursor.isNull(idxName) ? null : cursor.getString(idxName);
                String path = cursor.isNull(idxPath) ? null : cursor.getString(idxPath);
                long lastModified = cursor.getLong(idxLastModified);
                long length = cursor.getLong(idxLength);
                long duration = cursor.getLong(idxDuration);
                String mimeType = cursor.isNull(idxMimeType) ? null : cursor.getString(idxMimeType);
                String type = cursor.isNull(idxType) ? null : cursor.getString(idxType);
                String pk = cursor.isNull(idxPk) ? null : cursor.getString(idxPk);
                String uriString = cursor.isNull(idxUriString) ? null : cursor.getString(idxUriString);
                long createdAt = cursor.getLong(idxCreatedAt);
                long updatedAt = cursor.getLong(idxUpdatedAt);
                int persistFlag = cursor.getInt(idxPersistFlag);
                TempMedia temp = new TempMedia(id, name, path, lastModified, length, duration, mimeType, type, pk, uriString, createdAt, updatedAt, persistFlag);
                list.add(temp);
            }
            // The cursor is closed on both the normal path and the failing path. Any exception is
            // rethrown unchanged.
            cursor.close();
            return list;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
