/*
 * Backs the Flow returned by TempMediaDaoImpl.getAll, mapping each row of the prepared
 * temp_media_table statement into a TempMedia. Room calls call again on every invalidation of the
 * table, so the statement built by the DAO is reused for each run. That statement is already
 * filtered to persist_flag 1 and sorted newest updated_at first. Each run opens a cursor against
 * the DAO's database and closes it before returning, while the statement is released only when
 * this object is finalized.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.model.TempMedia;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TempMediaListQuery implements Callable {
    /**
     * Read only for its __db field.
     */
    public final TempMediaDaoImpl dao;

    /**
     * Holds no bound arguments and is reused as is on every call.
     */
    public final RoomSQLiteQuery statement;

    public TempMediaListQuery(TempMediaDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Deferred to finalization because releasing after the first call would leave later Flow
     * emissions without a statement. The timing follows the garbage collector.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // A new cursor per emission, so each list is a fresh snapshot rather than an update of the
        // previous one.
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            // Index lookups happen on every call. A missing column throws IllegalArgumentException
            // before the list is created.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_string");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPersistFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "persist_flag");
            // Capacity equals the row count; an empty result yields an empty list.
            final ArrayList<TempMedia> _result = new ArrayList<TempMedia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TempMedia _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                // Nullable text columns are checked first so that SQL NULL becomes Java null.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final long _tmpLastModified;
                // The numeric columns are read straight into primitive longs with no null check.
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final long _tmpLength;
                _tmpLength = _cursor.getLong(_cursorIndexOfLength);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpPk;
                if (_cursor.isNull(_cursorIndexOfPk)) {
                    _tmpPk = null;
                } else {
                    _tmpPk = _cursor.getString(_cursorIndexOfPk);
                }
                final String _tmpUriString;
                if (_cursor.isNull(_cursorIndexOfUriString)) {
                    _tmpUriString = null;
                } else {
                    _tmpUriString = _cursor.getString(_cursorIndexOfUriString);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final int _tmpPersistFlag;
                // Kept as an int so the caller sees the exact stored flag, which is 1 for every
                // row this query selects.
                _tmpPersistFlag = _cursor.getInt(_cursorIndexOfPersistFlag);
                // Arguments must follow the TempMedia constructor order: id, name, path,
                // last_modified, length, duration, mime_type, type, pk, uri_string, created_at,
                // updated_at, persist_flag.
                _item = new TempMedia(_tmpId,_tmpName,_tmpPath,_tmpLastModified,_tmpLength,_tmpDuration,_tmpMimeType,_tmpType,_tmpPk,_tmpUriString,_tmpCreatedAt,_tmpUpdatedAt,_tmpPersistFlag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, but leaves the statement open for later calls.
            _cursor.close();
        }
    }
}
