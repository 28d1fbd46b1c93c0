/*
 * Maps each row of a prepared msg_table query into ReceivedMsg objects for a Room Flow.
 * MessageDaoImpl.getBySender builds the statement with the sender already bound and passes it here
 * with the DAO, whose __db field supplies the database. The Flow may invoke call again each time
 * msg_table changes, so the statement stays open across calls and is returned to Room's pool only
 * in finalize.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.model.ReceivedMsg;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MessageBySenderQuery implements Callable {
    public final MessageDaoImpl dao;

    /**
     * Already bound with the sender, and call never rebinds or releases it, so every rerun queries
     * the same sender.
     */
    public final RoomSQLiteQuery statement;

    public MessageBySenderQuery(MessageDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement is released here instead of in call because the Flow may run call many times;
     * finalize runs only when the garbage collector reclaims this object.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // Runs the statement again on each call; rows come back in the order set by the SQL,
        // oldest created_at first.
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            // Column positions are looked up by name once per call; a missing column throws here,
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "date_str");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfWaDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "wa_deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Sized to the row count; an empty result returns an empty list, not null.
            final ArrayList<ReceivedMsg> _result = new ArrayList<ReceivedMsg>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReceivedMsg _item;
                final int _tmpMessageId;
                _tmpMessageId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpSender;
                // Text columns keep SQL NULL as Java null rather than reading it as a string.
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
                // Any nonzero stored value counts as true: 1 or 2 give true, 0 gives false.
                _tmpWaDeleted = _tmp != 0;
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item = new ReceivedMsg(_tmpMessageId,_tmpSender,_tmpMsg,_tmpRowId,_tmpDateStr,_tmpPk,_tmpWaDeleted,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
