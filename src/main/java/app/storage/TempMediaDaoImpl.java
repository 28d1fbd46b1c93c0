/*
 * Room-backed access to temp_media_table, mixing blocking calls with one Flow and one suspending
 * write. getAll observes rows whose persist_flag is 1 through TempMediaListQuery. getAllList,
 * findByUri and findByName each run a query once on the calling thread and map the first row, or
 * every row, into TempMedia. insertAll and delete wrap their adapter in an explicit transaction on
 * the caller's thread, and upsert does the same inside CoroutinesRoom.execute. The blocking
 * methods first assert that no suspending transaction is active, so they must not be called from
 * within one.
 */
package app.storage;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.TempMedia;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


public final class TempMediaDaoImpl implements MediaDao {
    /**
     * Shared with TempMediaListQuery, which reads it through its dao field.
     */
    public final RoomDatabase __db;

    /**
     * Used only by insertAll; its SQL lives in MediaInsertionAdapter.
     */
    public final MediaInsertionAdapter __insertAdapterOftempMedia;

    /**
     * Used only by delete.
     */
    public final MediaDeletionAdapter __deleteAdapterOftempMedia;

    /**
     * Used only by upsert.
     */
    public final MediaUpdateAdapter __updateAdapterOftempMedia;

    public TempMediaDaoImpl(AppDatabase __database) {
        this.__db = __database;
        this.__insertAdapterOftempMedia = new MediaInsertionAdapter(__database);
        this.__deleteAdapterOftempMedia = new MediaDeletionAdapter(__database);
        this.__updateAdapterOftempMedia = new MediaUpdateAdapter(__database);
    }

    @Override
    public final Flow<List<TempMedia>> getAll() {
        // Only rows with persist_flag equal to 1 are observed, newest updated_at first. Rows with
        // 0 are read by getAllList instead, and any other value appears in neither.
        final String _sql = "SELECT * FROM temp_media_table WHERE persist_flag = 1 ORDER BY updated_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flow reruns TempMediaListQuery whenever temp_media_table is invalidated, including
        // after writes made through this DAO.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"temp_media_table"}, new TempMediaListQuery(this, _statement));
    }

    @Override
    public final void insertAll(TempMedia... tempMedia) {
        // Fails fast when a suspending Room transaction is active, since this method opens its own
        // blocking transaction on the calling thread.
        __db.assertNotSuspendingTransaction();
        // All passed items are written in one transaction. If one insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the items already
        // written. An empty varargs array commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertAdapterOftempMedia.insert(tempMedia);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final ArrayList<TempMedia> getAllList() {
        // The counterpart of getAll: persist_flag is 0, and the rows are read once instead of
        // observed and returned as a concrete ArrayList.
        final String _sql = "SELECT * FROM temp_media_table WHERE persist_flag = 0 ORDER BY updated_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread. Room rejects such a query on the main thread
        // unless main-thread queries are allowed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the order of SELECT * does not matter, but a column
            // missing from the table throws here.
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
            // Presized to the row count; no matches give an empty list rather than null.
            final ArrayList<TempMedia> _result = new ArrayList<TempMedia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TempMedia _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                // Each text column maps SQL NULL to Java null; the numeric columns are read
                // directly as primitives.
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
                // persist_flag is kept as the raw integer, so values other than 0 and 1 reach the
                // caller unchanged.
                final int _tmpPersistFlag;
                _tmpPersistFlag = _cursor.getInt(_cursorIndexOfPersistFlag);
                _item = new TempMedia(_tmpId,_tmpName,_tmpPath,_tmpLastModified,_tmpLength,_tmpDuration,_tmpMimeType,_tmpType,_tmpPk,_tmpUriString,_tmpCreatedAt,_tmpUpdatedAt,_tmpPersistFlag);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after the single run, since nothing reuses this statement, unlike the
            // Flow query.
            _statement.release();
        }
    }

    @Override
    public final TempMedia findByUri(String uri) {
        // LIKE treats % and _ in the argument as wildcards and ignores case for ASCII letters. For
        // example, "a_b" matches both "a_b" and "aXb", and "%.jpg" matches any uri ending in .jpg.
        // Without ORDER BY, SQLite decides which of several matches comes back.
        final String _sql = "SELECT * FROM temp_media_table WHERE uri_string LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound as passed, so any wildcard characters in it keep their LIKE
        // meaning.
        _statement.bindString(_argIndex, uri);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            final TempMedia _result;
            // LIMIT 1 leaves at most one row, and no match yields null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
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
                _tmpPersistFlag = _cursor.getInt(_cursorIndexOfPersistFlag);
                _result = new TempMedia(_tmpId,_tmpName,_tmpPath,_tmpLastModified,_tmpLength,_tmpDuration,_tmpMimeType,_tmpType,_tmpPk,_tmpUriString,_tmpCreatedAt,_tmpUpdatedAt,_tmpPersistFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final TempMedia findByName(String name) {
        // This matches the argument against the name column. The same LIKE rules and one-row limit
        // apply as in findByUri.
        final String _sql = "SELECT * FROM temp_media_table WHERE name LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, and name LIKE NULL is never true, so the method then returns
        // null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            final TempMedia _result;
            // Same mapping as in findByUri, applied to the single matching row.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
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
                _tmpPersistFlag = _cursor.getInt(_cursorIndexOfPersistFlag);
                _result = new TempMedia(_tmpId,_tmpName,_tmpPath,_tmpLastModified,_tmpLength,_tmpDuration,_tmpMimeType,_tmpType,_tmpPk,_tmpUriString,_tmpCreatedAt,_tmpUpdatedAt,_tmpPersistFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void delete(TempMedia tempMedia) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // MediaDeletionAdapter decides which row is matched and removed. Running it in a
            // transaction means a failure leaves the table unchanged.
            __deleteAdapterOftempMedia.handle(tempMedia);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The write goes through the update adapter, not the insert adapter. It is wrapped in its own
     * transaction inside the callable and yields Unit.INSTANCE only after setTransactionSuccessful.
     */
    @Override
    public final Object upsert(final TempMedia tempMedia, Continuation<? super Unit> $completion) {
        // Unlike insertAll and delete, this call suspends and is dispatched by Room, so it does
        // not block the caller and skips the assertNotSuspendingTransaction check.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOftempMedia.handle(tempMedia);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Reached on every path, and commits only if setTransactionSuccessful ran.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
