package com.tools.auto.recover.deleted.messages.features.rdm.data;

import android.content.Context;

import androidx.room.b0_2;
import androidx.room.h_2;

import app.storage.ConversationDao;
import app.storage.ConversationDaoImpl;
import app.storage.DaoProvider;
import app.storage.MediaDao;
import app.storage.MessageDao;
import app.storage.MessageDaoImpl;
import app.storage.SavedStatusDao;
import app.storage.TempMediaDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation over four tables: conversation_table, msg_table, temp_media_table
 * and saved_status_table. Each DAO is created lazily, at most once per database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field is null until its accessor first runs. It is written only inside
     * synchronized(this).
     */
    public volatile MessageDaoImpl messageDao;

    public volatile TempMediaDaoImpl conversationDao;

    public volatile ConversationDaoImpl savedStatusDao;

    public volatile SavedStatusDao tempMediaDao;

    @Override
    public f2.d_2 createOpenHelper(h_2 config) {
        b0_2 _openCallback = new b0_2(config, new b0_2.a_2(1) {
            @Override
            public void createAllTables(f2.b_2 db) {
                // Rows are keyed by sender, so there is one row per sender and a second insert
                // with the same sender hits the primary key. The other three tables use an
                // AUTOINCREMENT id instead.
                db.q("CREATE TABLE IF NOT EXISTS `conversation_table` (`sender` TEXT NOT NULL, `avatar_str` TEXT NOT NULL, `profile_path` TEXT, `latest_msg` TEXT NOT NULL, `row_id` INTEGER NOT NULL, `pk` TEXT NOT NULL, `date_str` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`sender`))");
                db.q("CREATE TABLE IF NOT EXISTS `msg_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `msg` TEXT NOT NULL, `row_id` INTEGER NOT NULL, `date_str` TEXT NOT NULL, `pk` TEXT NOT NULL, `wa_deleted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
                db.q("CREATE TABLE IF NOT EXISTS `temp_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `type` TEXT NOT NULL, `pk` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)");
                db.q("CREATE TABLE IF NOT EXISTS `saved_status_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `type` TEXT NOT NULL, `pk` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)");
                db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay identical to the first hash string passed to the open
                // callback below. Using INSERT OR REPLACE on the fixed id 42 keeps
                // room_master_table at a single row, even when this runs again.
                db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '182d1c41cf412d9e2485db36686d5229')");
            }

            @Override
            public void dropAllTables(f2.b_2 db) {
                // Only the four data tables are dropped. room_master_table and its hash row
                // survive until createAllTables replaces the row.
                db.q("DROP TABLE IF EXISTS `conversation_table`");
                db.q("DROP TABLE IF EXISTS `msg_table`");
                db.q("DROP TABLE IF EXISTS `temp_media_table`");
                db.q("DROP TABLE IF EXISTS `saved_status_table`");
                if (mCallbacks != null) {
                    // Each registered callback is only null-checked here.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(f2.b_2 db) {
                if (mCallbacks != null) {
                    // Each registered callback is only null-checked here.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(f2.b_2 db) {
                // mDatabase is assigned before the invalidation tracker and the callbacks run, so
                // both see the database being opened.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).a(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(f2.b_2 db) {
                a1.a_2.f(db);
            }

            @Override
            public void onPostMigrate(f2.b_2 db) {
            }

            @Override
            public b0_2.b_2 onValidateSchema(f2.b_2 db) {
                // Checks the tables in a fixed order and returns at the first mismatch, with the
                // expected and found layouts in the message. It reports success only when all four
                // tables match. Each descriptor must agree with its CREATE TABLE statement above,
                // so a column edited in one place and not the other fails validation on open.
                final HashMap<String, c2.b_2.a_2> _columnsConversationTable = new HashMap<String, c2.b_2.a_2>(9);
                // The first argument is 1 only for the primary key column: sender here, and id in
                // the other three tables. The map capacity of 9 matches the nine columns.
                _columnsConversationTable.put("sender", new c2.b_2.a_2(1, 1, "sender", "TEXT", null, true));
                _columnsConversationTable.put("avatar_str", new c2.b_2.a_2(0, 1, "avatar_str", "TEXT", null, true));
                // profile_path is the only nullable column in the schema, so it is the only
                // descriptor whose last argument is false.
                _columnsConversationTable.put("profile_path", new c2.b_2.a_2(0, 1, "profile_path", "TEXT", null, false));
                _columnsConversationTable.put("latest_msg", new c2.b_2.a_2(0, 1, "latest_msg", "TEXT", null, true));
                _columnsConversationTable.put("row_id", new c2.b_2.a_2(0, 1, "row_id", "INTEGER", null, true));
                _columnsConversationTable.put("pk", new c2.b_2.a_2(0, 1, "pk", "TEXT", null, true));
                _columnsConversationTable.put("date_str", new c2.b_2.a_2(0, 1, "date_str", "TEXT", null, true));
                _columnsConversationTable.put("created_at", new c2.b_2.a_2(0, 1, "created_at", "INTEGER",
                        null, true));
                _columnsConversationTable.put("updated_at", new c2.b_2.a_2(0, 1, "updated_at", "INTEGER",
                        null, true));
                // The CREATE statements declare no foreign keys or indices, so these sets stay
                // empty. Adding either in SQL requires a matching entry here.
                final HashSet<c2.b_2.b_2> _foreignKeysConversationTable = new HashSet<c2.b_2.b_2>(0);
                final HashSet<c2.b_2.d_2> _indicesConversationTable = new HashSet<c2.b_2.d_2>(0);
                final c2.b_2 _infoConversationTable = new c2.b_2("conversation_table",
                        _columnsConversationTable, _foreignKeysConversationTable,
                        _indicesConversationTable);
                final c2.b_2 _existingConversationTable = c2.b_2.a(db, "conversation_table");
                if (!_infoConversationTable.equals(_existingConversationTable)) {
                    // The message names the entity class so a mismatch can be traced to its model.
                    return new b0_2.b_2(false, "conversation_table(com.tools.auto.recover.deleted.messages.features.rdm.data.entity.Conversation).\n"
                            + " Expected:\n" + _infoConversationTable + "\n"
                            + " Found:\n" + _existingConversationTable);
                }
                final HashMap<String, c2.b_2.a_2> _columnsMsgTable = new HashMap<String, c2.b_2.a_2>(9);
                _columnsMsgTable.put("id", new c2.b_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsMsgTable.put("sender", new c2.b_2.a_2(0, 1, "sender", "TEXT", null, true));
                _columnsMsgTable.put("msg", new c2.b_2.a_2(0, 1, "msg", "TEXT", null, true));
                _columnsMsgTable.put("row_id", new c2.b_2.a_2(0, 1, "row_id", "INTEGER", null, true));
                _columnsMsgTable.put("date_str", new c2.b_2.a_2(0, 1, "date_str", "TEXT", null, true));
                _columnsMsgTable.put("pk", new c2.b_2.a_2(0, 1, "pk", "TEXT", null, true));
                _columnsMsgTable.put("wa_deleted", new c2.b_2.a_2(0, 1, "wa_deleted", "INTEGER", null, true));
                _columnsMsgTable.put("created_at", new c2.b_2.a_2(0, 1, "created_at", "INTEGER", null, true));
                _columnsMsgTable.put("updated_at", new c2.b_2.a_2(0, 1, "updated_at", "INTEGER", null, true));
                final HashSet<c2.b_2.b_2> _foreignKeysMsgTable = new HashSet<c2.b_2.b_2>(0);
                final HashSet<c2.b_2.d_2> _indicesMsgTable = new HashSet<c2.b_2.d_2>(0);
                final c2.b_2 _infoMsgTable = new c2.b_2("msg_table", _columnsMsgTable, _foreignKeysMsgTable, _indicesMsgTable);
                final c2.b_2 _existingMsgTable = c2.b_2.a(db, "msg_table");
                if (!_infoMsgTable.equals(_existingMsgTable)) {
                    return new b0_2.b_2(false, "msg_table(com.tools.auto.recover.deleted.messages.features.rdm.data.entity.ReceivedMsg).\n"
                            + " Expected:\n" + _infoMsgTable + "\n"
                            + " Found:\n" + _existingMsgTable);
                }
                // Capacity 13 matches the thirteen columns. saved_status_table below has the same
                // column set.
                final HashMap<String, c2.b_2.a_2> _columnsTempMediaTable = new HashMap<String, c2.b_2.a_2>(13);
                _columnsTempMediaTable.put("id", new c2.b_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsTempMediaTable.put("name", new c2.b_2.a_2(0, 1, "name", "TEXT", null, true));
                _columnsTempMediaTable.put("path", new c2.b_2.a_2(0, 1, "path", "TEXT", null, true));
                _columnsTempMediaTable.put("last_modified", new c2.b_2.a_2(0, 1, "last_modified", "INTEGER", null, true));
                _columnsTempMediaTable.put("length", new c2.b_2.a_2(0, 1, "length", "INTEGER", null, true));
                _columnsTempMediaTable.put("duration", new c2.b_2.a_2(0, 1, "duration", "INTEGER", null, true));
                _columnsTempMediaTable.put("mime_type", new c2.b_2.a_2(0, 1, "mime_type", "TEXT", null, true));
                _columnsTempMediaTable.put("type", new c2.b_2.a_2(0, 1, "type", "TEXT", null, true));
                _columnsTempMediaTable.put("pk", new c2.b_2.a_2(0, 1, "pk", "TEXT", null, true));
                _columnsTempMediaTable.put("uri_string", new c2.b_2.a_2(0, 1, "uri_string", "TEXT", null, true));
                _columnsTempMediaTable.put("created_at", new c2.b_2.a_2(0, 1, "created_at", "INTEGER", null, true));
                _columnsTempMediaTable.put("updated_at", new c2.b_2.a_2(0, 1, "updated_at", "INTEGER", null, true));
                _columnsTempMediaTable.put("persist_flag", new c2.b_2.a_2(0, 1, "persist_flag", "INTEGER", null, true));
                final HashSet<c2.b_2.b_2> _foreignKeysTempMediaTable = new HashSet<c2.b_2.b_2>(0);
                final HashSet<c2.b_2.d_2> _indicesTempMediaTable = new HashSet<c2.b_2.d_2>(0);
                final c2.b_2 _infoTempMediaTable = new c2.b_2("temp_media_table", _columnsTempMediaTable, _foreignKeysTempMediaTable, _indicesTempMediaTable);
                final c2.b_2 _existingTempMediaTable = c2.b_2.a(db, "temp_media_table");
                if (!_infoTempMediaTable.equals(_existingTempMediaTable)) {
                    return new b0_2.b_2(false, "temp_media_table(com.tools.auto.recover.deleted.messages.features.rdm.data.entity.TempMedia).\n"
                            + " Expected:\n" + _infoTempMediaTable + "\n"
                            + " Found:\n" + _existingTempMediaTable);
                }
                final HashMap<String, c2.b_2.a_2> _columnsSavedStatusTable = new HashMap<String, c2.b_2.a_2>(13);
                _columnsSavedStatusTable.put("id", new c2.b_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsSavedStatusTable.put("name", new c2.b_2.a_2(0, 1, "name", "TEXT", null, true));
                _columnsSavedStatusTable.put("path", new c2.b_2.a_2(0, 1, "path", "TEXT", null, true));
                _columnsSavedStatusTable.put("last_modified", new c2.b_2.a_2(0, 1, "last_modified", "INTEGER", null, true));
                _columnsSavedStatusTable.put("length", new c2.b_2.a_2(0, 1, "length", "INTEGER", null, true));
                _columnsSavedStatusTable.put("duration", new c2.b_2.a_2(0, 1, "duration", "INTEGER", null, true));
                _columnsSavedStatusTable.put("mime_type", new c2.b_2.a_2(0, 1, "mime_type", "TEXT", null, true));
                _columnsSavedStatusTable.put("type", new c2.b_2.a_2(0, 1, "type", "TEXT", null, true));
                _columnsSavedStatusTable.put("pk", new c2.b_2.a_2(0, 1, "pk", "TEXT", null, true));
                _columnsSavedStatusTable.put("uri_string", new c2.b_2.a_2(0, 1, "uri_string", "TEXT", null, true));
                _columnsSavedStatusTable.put("created_at", new c2.b_2.a_2(0, 1, "created_at", "INTEGER", null, true));
                _columnsSavedStatusTable.put("updated_at", new c2.b_2.a_2(0, 1, "updated_at", "INTEGER", null, true));
                _columnsSavedStatusTable.put("persist_flag", new c2.b_2.a_2(0, 1, "persist_flag", "INTEGER", null, true));
                final HashSet<c2.b_2.b_2> _foreignKeysSavedStatusTable = new HashSet<c2.b_2.b_2>(0);
                final HashSet<c2.b_2.d_2> _indicesSavedStatusTable = new HashSet<c2.b_2.d_2>(0);
                final c2.b_2 _infoSavedStatusTable = new c2.b_2("saved_status_table", _columnsSavedStatusTable, _foreignKeysSavedStatusTable, _indicesSavedStatusTable);
                final c2.b_2 _existingSavedStatusTable = c2.b_2.a(db, "saved_status_table");
                if (!_infoSavedStatusTable.equals(_existingSavedStatusTable)) {
                    return new b0_2.b_2(false, "saved_status_table(com.tools.auto.recover.deleted.messages.features.rdm.data.entity.SavedStatus).\n"
                            + " Expected:\n" + _infoSavedStatusTable + "\n"
                            + " Found:\n" + _existingSavedStatusTable);
                }
                return new b0_2.b_2(true, null);
            }
        }, "182d1c41cf412d9e2485db36686d5229", "0a003d42c6d34a10e9045a9ca568b0a6");
        final Context _context = config.a;
        gj.l_2.f(_context, "context");
        final f2.d_2.b_2 _sqliteConfig = new f2.d_2.b_2(_context, config.b, _openCallback, false);
        final f2.d_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public androidx.room.p_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        Map<String, Set<String>> _viewTables = new HashMap<>(0);
        // These table names must be the same four that createAllTables creates.
        return new androidx.room.p_2(this, _shadowTablesMap, _viewTables, "conversation_table", "msg_table", "temp_media_table", "saved_status_table");
    }

    @Override
    public void clearAllTables() {
        // This must run off the main thread, because it deletes every row and may VACUUM.
        super.assertNotMainThread();
        final f2.b_2 _db = super.getOpenHelper().R();
        // All four DELETEs share one transaction, so a failure partway through leaves every table
        // as it was.
        try {
            super.beginTransaction();
            _db.q("DELETE FROM `conversation_table`");
            _db.q("DELETE FROM `msg_table`");
            _db.q("DELETE FROM `temp_media_table`");
            _db.q("DELETE FROM `saved_status_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The cursor is closed at once, since only the checkpoint's effect is wanted.
            _db.S("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.j0()) {
                // SQLite rejects VACUUM inside an open transaction, which is why it comes only
                // after endTransaction.
                _db.q("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type returned by the accessors below maps to an empty list, meaning none of
        // them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ConversationDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DaoProvider.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // Both of the following return empty: there are no auto-migration specs and no
        // auto-migrations.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<b2.a_2> getAutoMigrations(
            Map<Class<Object>, Object> autoMigrationSpecsMap) {
        return Arrays.asList(new b2.a_2[0]);
    }

    @Override
    public MediaDao messageDao() {
        // The volatile field lets this unlocked read see a fully built instance. Repeating the
        // null check under the lock means two racing callers still create only one DAO.
        if (conversationDao != null) {
            // Returns the TempMediaDaoImpl cached in the field named conversationDao.
            return conversationDao;
        } else {
            synchronized(this) {
                if(conversationDao == null) {
                    conversationDao = new TempMediaDaoImpl(this);
                }
                return conversationDao;
            }
        }
    }

    @Override
    public MessageDao chatDao() {
        // Uses the same lazy, locked creation as the other accessors. The MessageDaoImpl is cached
        // in messageDao.
        if (messageDao != null) {
            return messageDao;
        } else {
            synchronized(this) {
                if(messageDao == null) {
                    messageDao = new MessageDaoImpl(this);
                }
                return messageDao;
            }
        }
    }

    @Override
    public DaoProvider contactDao() {
        // The SavedStatusDao is cached in tempMediaDao and returned as a DaoProvider.
        if (tempMediaDao != null) {
            return tempMediaDao;
        } else {
            synchronized(this) {
                if(tempMediaDao == null) {
                    tempMediaDao = new SavedStatusDao(this);
                }
                return tempMediaDao;
            }
        }
    }

    @Override
    public ConversationDao mediaDao() {
        // The ConversationDaoImpl is cached in savedStatusDao and returned as a ConversationDao.
        if (savedStatusDao != null) {
            return savedStatusDao;
        } else {
            synchronized(this) {
                if(savedStatusDao == null) {
                    savedStatusDao = new ConversationDaoImpl(this);
                }
                return savedStatusDao;
            }
        }
    }
}
