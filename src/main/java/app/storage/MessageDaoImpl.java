package app.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.ReceivedMsg;
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import java.util.concurrent.Callable;

import bm.k_2;
import si.q;
import wi.d_2;

/**
 * Room DAO for msg_table. Each write runs inside a callable with its own transaction. The two list
 * queries hand their statement to a callable that keeps it.
 */
public final class MessageDaoImpl implements MessageDao {
    public final RoomDatabase __db;

    public final MessageUpsertAdapter __upsertAdapterOfReceivedMsg;

    public final MessageDeleteAdapter __deleteAdapterOfReceivedMsg;

    public final MessageUpdateAdapter __updateAdapterOfReceivedMsg;

    public MessageDaoImpl(AppDatabase __database) {
        this.__db = __database;
        // The abort-on-conflict insert adapter is created but never kept.
        new MessageInsertAdapter(__database);
        this.__upsertAdapterOfReceivedMsg = new MessageUpsertAdapter(__database);
        this.__deleteAdapterOfReceivedMsg = new MessageDeleteAdapter(__database);
        this.__updateAdapterOfReceivedMsg = new MessageUpdateAdapter(__database);
    }

    @Override
    public final k_2 getAll() {
        // All senders, most recently updated first.
        final String _sql = "SELECT * FROM msg_table ORDER BY updated_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
        return CoroutinesRoom.g(__db, new String[] {"msg_table"}, new MessageListQuery(this, _statement));
    }

    @Override
    public final k_2 getBySender(String sender) {
        // Oldest first by creation time, unlike getAll, which sorts by update time.
        final String _sql = "SELECT * FROM msg_table WHERE sender = ? ORDER BY created_at ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
        int _argIndex = 1;
        _statement.r(_argIndex, sender);
        return CoroutinesRoom.g(__db, new String[] {"msg_table"}, new MessageBySenderQuery(this, _statement));
    }

    @Override
    public final Object insertAll(final ReceivedMsg[] receivedMsg,
            d_2<? super q> $completion) {
        return CoroutinesRoom.i(__db, new Callable<q>() {
            @Override
            public q call() {
                __db.beginTransaction();
                try {
                    // This goes through the upsert adapter, so a row whose key collides replaces
                    // the stored one instead of aborting. The whole array shares one transaction
                    // and rolls back together on failure.
                    __upsertAdapterOfReceivedMsg.insert(receivedMsg);
                    __db.setTransactionSuccessful();
                    return q.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object deleteMessage(final ReceivedMsg receivedMsg,
            d_2<? super q> $completion) {
        return CoroutinesRoom.i(__db, new Callable<q>() {
            @Override
            public q call() {
                __db.beginTransaction();
                try {
                    // The delete matches on messageId only. Failure before
                    // setTransactionSuccessful rolls it back.
                    __deleteAdapterOfReceivedMsg.handle(receivedMsg);
                    __db.setTransactionSuccessful();
                    return q.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object updateMessage(final ReceivedMsg receivedMsg,
            d_2<? super q> $completion) {
        return CoroutinesRoom.i(__db, new Callable<q>() {
            @Override
            public q call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfReceivedMsg.handle(receivedMsg);
                    __db.setTransactionSuccessful();
                    return q.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object findBySenderAndRowId(String sender, long rowId,
            d_2<? super ReceivedMsg> $completion) {
        // Several rows may share sender and row_id. The newest by created_at wins, and no match
        // gives null.
        final String _sql = "SELECT * FROM msg_table WHERE sender = ? AND row_id = ? ORDER BY created_at DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(2, _sql);
        int _argIndex = 1;
        if (sender == null) {
            _statement.e0(_argIndex);
        } else {
            _statement.r(_argIndex, sender);
        }
        // sender is the first placeholder and rowId the second, in the order they appear in the
        // SQL.
        _argIndex = 2;
        _statement.A(rowId, _argIndex);
        // A fresh CancellationSignal is created for each call and passed along with the query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.h(__db, _cancellationSignal, new Callable<ReceivedMsg>() {
            @Override
            public ReceivedMsg call() {
                final Cursor _cursor = a1.a_2.j(__db, _statement);
                try {
                    final int _cursorIndexOfId = c2.a_2.f(_cursor, "id");
                    final int _cursorIndexOfSender = c2.a_2.f(_cursor, "sender");
                    final int _cursorIndexOfMsg = c2.a_2.f(_cursor, "msg");
                    final int _cursorIndexOfRowId = c2.a_2.f(_cursor, "row_id");
                    final int _cursorIndexOfDateStr = c2.a_2.f(_cursor, "date_str");
                    final int _cursorIndexOfPk = c2.a_2.f(_cursor, "pk");
                    final int _cursorIndexOfWaDeleted = c2.a_2.f(_cursor, "wa_deleted");
                    final int _cursorIndexOfCreatedAt = c2.a_2.f(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = c2.a_2.f(_cursor, "updated_at");
                    final ReceivedMsg _result;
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
                    // This statement belongs to one call only, so it is released together with the
                    // cursor, unlike the statements kept by the list queries.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
