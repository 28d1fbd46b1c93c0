/*
 * Room-backed implementation of MessageDao over msg_table. The two list reads return Flows that
 * rerun MessageListQuery or MessageBySenderQuery whenever msg_table is invalidated, while the
 * single-row lookup runs once through CoroutinesRoom.execute and releases its own statement. Each
 * write runs its adapter inside an explicit transaction within a Callable handed to
 * CoroutinesRoom.execute, so callers suspend until the write is committed or rolled back. Inserts
 * go through the replace-on-conflict adapter.
 */
package app.storage;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


public final class MessageDaoImpl implements MessageDao {
    /**
     * Shared by every query and write here; the query classes read it through their dao field.
     */
    public final RoomDatabase __db;

    /**
     * Its statement uses INSERT OR REPLACE, so insertAll overwrites a row whose key already exists
     * instead of failing.
     */
    public final MessageUpsertAdapter __upsertAdapterOfReceivedMsg;

    /**
     * Deletes by id only; every other field of the passed message is ignored.
     */
    public final MessageDeleteAdapter __deleteAdapterOfReceivedMsg;

    public final MessageUpdateAdapter __updateAdapterOfReceivedMsg;

    public MessageDaoImpl(AppDatabase __database) {
        this.__db = __database;
        // The abort-on-conflict insert adapter is created but never kept.
        this.__upsertAdapterOfReceivedMsg = new MessageUpsertAdapter(__database);
        this.__deleteAdapterOfReceivedMsg = new MessageDeleteAdapter(__database);
        this.__updateAdapterOfReceivedMsg = new MessageUpdateAdapter(__database);
    }

    @Override
    public final Flow<List<ReceivedMsg>> getAll() {
        final String _sql = "SELECT * FROM msg_table ORDER BY updated_at DESC";
        // No arguments. The statement is handed to MessageListQuery, which releases it in finalize
        // rather than after one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag means the flow's query is not run inside a transaction. The table array
        // tells Room which invalidations trigger a new emission.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"msg_table"}, new MessageListQuery(this, _statement));
    }

    @Override
    public final Flow<List<ReceivedMsg>> getBySender(String sender) {
        final String _sql = "SELECT * FROM msg_table WHERE sender = ? ORDER BY created_at ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once here, so the returned Flow stays tied to this sender for its whole life.
        _statement.bindString(_argIndex, sender);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"msg_table"}, new MessageBySenderQuery(this, _statement));
    }

    @Override
    public final Object insertAll(final ReceivedMsg[] receivedMsg,
            Continuation<? super Unit> $completion) {
        // The true flag makes Room treat this as a transactional call. The Callable still opens
        // its own transaction around the adapter.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Writing the whole array in one transaction means either every message is stored
                // or none is. If one insert throws, setTransactionSuccessful is skipped and
                // endTransaction rolls back.
                __db.beginTransaction();
                try {
                    __upsertAdapterOfReceivedMsg.insert(receivedMsg);
                    // Must come after the insert. Without it, endTransaction would roll the write
                    // back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and failure alike, and commits only if the success mark was
                    // set.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object deleteMessage(final ReceivedMsg receivedMsg,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The adapter binds only messageId, so a message whose id is not in the table
                    // deletes nothing and raises no error.
                    __deleteAdapterOfReceivedMsg.handle(receivedMsg);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object updateMessage(final ReceivedMsg receivedMsg,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfReceivedMsg.handle(receivedMsg);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object findBySenderAndRowId(String sender, long rowId,
            Continuation<? super ReceivedMsg> $completion) {
        // Only the newest created_at row for the pair is returned. For example, two rows with
        // sender "a" and row_id 5, created at 100 and at 200, yield the one at 200.
        final String _sql = "SELECT * FROM msg_table WHERE sender = ? AND row_id = ? ORDER BY created_at DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null sender binds NULL, and sender = NULL is never true in SQL, so the lookup then
        // finds nothing and resolves to null.
        if (sender == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sender);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, rowId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag makes this a plain read, not a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReceivedMsg>() {
            @Override
            public ReceivedMsg call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
                    final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "date_str");
                    final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
                    final int _cursorIndexOfWaDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "wa_deleted");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final ReceivedMsg _result;
                    // Only the first row is read; with LIMIT 1 there is at most one, and an empty
                    // result gives null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpMessageId;
                        _tmpMessageId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpSender;
                        if (_cursor.isNull(_cursorIndexOfSender)) {
                            _tmpSender = null;
                        } else {
                            _tmpSender = _cursor.getString(_cursorIndexOfSender);
                        }
                        final String _tmpMsg;
                        if (_cursor.isNull(_cursorIndexOfMsg)) {
                            _tmpMsg = null;
                        } else {
                            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                        }
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                        final String _tmpDateStr;
                        if (_cursor.isNull(_cursorIndexOfDateStr)) {
                            _tmpDateStr = null;
                        } else {
                            _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
                        }
                        final String _tmpPk;
                        if (_cursor.isNull(_cursorIndexOfPk)) {
                            _tmpPk = null;
                        } else {
                            _tmpPk = _cursor.getString(_cursorIndexOfPk);
                        }
                        final boolean _tmpWaDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfWaDeleted);
                        _tmpWaDeleted = _tmp != 0;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result = new ReceivedMsg(_tmpMessageId,_tmpSender,_tmpMsg,_tmpRowId,_tmpDateStr,_tmpPk,_tmpWaDeleted,_tmpCreatedAt,_tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released here because this statement serves a single run, unlike the Flow
                    // queries, whose statements live on in their query objects.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
