/*
 * Reads temp_media rows for a SavedStatusDao query and builds TempMedia objects from them. Each
 * call opens a cursor on dao.database, maps every row and closes the cursor whether the read
 * succeeds or fails. The RoomSQLiteQuery is held for the life of this reader and is released only
 * in finalize, so call can be run more than once.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.model.TempMedia;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs the given query against dao.database and maps every row to a TempMedia. The result is
 * returned as a list in cursor order.
 */
public final class TempMediaReader implements Callable {
    /**
     * Supplies the database the query runs on.
     */
    public final SavedStatusDao dao;
    /**
     * Owned by this reader; call never releases it, finalize does.
     */
    public final RoomSQLiteQuery statement;

    public TempMediaReader(SavedStatusDao savedStatusDao, RoomSQLiteQuery statement) {
        this.dao = savedStatusDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The cursor is used in place without first being copied into memory, and no cancellation
        // signal is passed.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Indices are looked up once by column name, so the query must return every one of
            // these columns or getColumnIndexOrThrow throws before any row is read.
            int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idxPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int idxLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int idxLength = CursorUtil.getColumnIndexOrThrow(cursor, "length");
            int idxDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int idxMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
            int idxType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idxPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            int idxUriString = CursorUtil.getColumnIndexOrThrow(cursor, "uri_string");
            int idxCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int idxUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int idxPersistFlag = CursorUtil.getColumnIndexOrThrow(cursor, "persist_flag");
            // Sized to the row count; a query with no rows returns an empty list rather than null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idxId);
                // Text columns are checked for NULL first, so a NULL in the database becomes a
                // Java null field.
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
            // Closing on both the normal path and the catch path means a failed row mapping never
            // leaves the cursor open; the throwable is rethrown unchanged.
            cursor.close();
            return list;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    @Override
    public final void finalize() {
        // Returns the query object to Room's shared pool, after which it must not be run again.
        statement.release();
    }
}
