/*
 * Defines a concrete AppDatabase backed by a four-table SQLite schema: conversations keyed by
 * sender, messages, temporary media and saved statuses. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops and validates those tables and hands each opened connection to the
 * invalidation tracker. createInvalidationTracker lists the same four tables, so the two must stay
 * in step with the schema. clearAllTables empties all four tables in one transaction and then
 * compacts the file. Four accessors lazily build one DAO object each on first call, sharing this
 * instance as their lock, so every caller gets the same DAO per database.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * Declares no constructor; the four DAO fields start null and are filled only by their accessors.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Holds the MessageDaoImpl once messageDao() builds it; volatile so a thread reading it
     * outside the lock sees either null or a fully constructed object.
     */
    public volatile MessageDaoImpl messageDao;

    /**
     * Cache for mediaDao(); null until the first call, then fixed for the life of this database
     * object.
     */
    public volatile TempMediaDaoImpl tempMediaDaoImpl;

    /**
     * Cache for chatDao(), filled under the same lock as the other DAO fields.
     */
    public volatile ConversationDaoImpl conversationDaoImpl;

    /**
     * Cache for savedStatusDao(), whose return type is DaoProvider rather than this field's type.
     */
    public volatile SavedStatusDao savedStatusDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version that the open helper compares with
        // the file's stored version to decide between creating, migrating or simply opening.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Conversations use sender as a TEXT primary key, so there is at most one row per
                // sender; a second insert with the same sender conflicts instead of adding a row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_table` (`sender` TEXT NOT NULL, `avatar_str` TEXT NOT NULL, `profile_path` TEXT, `latest_msg` TEXT NOT NULL, `row_id` INTEGER NOT NULL, `pk` TEXT NOT NULL, `date_str` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`sender`))");
                // Messages get an autoincrement id, so several rows may share a sender; no foreign
                // key ties them to conversation_table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `msg_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `msg` TEXT NOT NULL, `row_id` INTEGER NOT NULL, `date_str` TEXT NOT NULL, `pk` TEXT NOT NULL, `wa_deleted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
                // temp_media_table and saved_status_table have identical columns; a column change
                // here must be mirrored in onValidateSchema for the matching table, or validation
                // will fail on the next open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `temp_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `type` TEXT NOT NULL, `pk` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_status_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `type` TEXT NOT NULL, `pk` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)");
                // room_master_table stores the schema identity, so a later open can detect a file
                // whose schema differs from this code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running creation
                // overwrites it instead of duplicating it; the string must equal the first hash
                // passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '182d1c41cf412d9e2485db36686d5229')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the four data tables are dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `conversation_table`");
                db.execSQL("DROP TABLE IF EXISTS `msg_table`");
                db.execSQL("DROP TABLE IF EXISTS `temp_media_table`");
                db.execSQL("DROP TABLE IF EXISTS `saved_status_table`");
                if (mCallbacks != null) {
                    // Each registered callback is only null-checked here.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    // Each registered callback is only null-checked here.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in the base class before anything else uses it.
                mDatabase = db;
                // The tracker is bound to this connection before any callback receives it.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Unlike onCreate and dropAllTables, here each callback's onOpen is
                        // actually invoked, in registration order.
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears any FTS sync triggers before migration steps run; this schema itself
                // declares no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares the expected shape of each table with what is found in the file, in the
            // order conversation, message, temp media, saved status, and returns at the first
            // mismatch. For example, if msg_table in the file lacks wa_deleted, the expected and
            // found column maps differ and the result is a failure naming msg_table and
            // ReceivedMsg with both descriptions. The result is valid only when all four tables
            // match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map capacity equals the column count. In each Column the third argument
                // matches NOT NULL in the create statement, and the fourth is the primary-key
                // position, so sender gets 1 and every other column 0.
                final HashMap<String, TableInfo.Column> _columnsConversationTable = new HashMap<String, TableInfo.Column>(9);
                _columnsConversationTable.put("sender", new TableInfo.Column("sender", "TEXT", true, 1, null, 1));
                _columnsConversationTable.put("avatar_str", new TableInfo.Column("avatar_str", "TEXT", true, 0, null, 1));
                // profile_path is the only nullable column in the whole schema, hence false here.
                _columnsConversationTable.put("profile_path", new TableInfo.Column("profile_path", "TEXT", false, 0, null, 1));
                _columnsConversationTable.put("latest_msg", new TableInfo.Column("latest_msg", "TEXT", true, 0, null, 1));
                _columnsConversationTable.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 0, null, 1));
                _columnsConversationTable.put("pk", new TableInfo.Column("pk", "TEXT", true, 0, null, 1));
                _columnsConversationTable.put("date_str", new TableInfo.Column("date_str", "TEXT", true, 0, null, 1));
                _columnsConversationTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsConversationTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, matching the create statement.
                final HashSet<TableInfo.ForeignKey> _foreignKeysConversationTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConversationTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConversationTable = new TableInfo("conversation_table",
                        _columnsConversationTable, _foreignKeysConversationTable,
                        _indicesConversationTable);
                // TableInfo.read inspects the table as it actually exists in the opened file.
                final TableInfo _existingConversationTable = TableInfo.read(db, "conversation_table");
                if (!_infoConversationTable.equals(_existingConversationTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_table(com.tools.auto.recover.deleted.messages.features.rdm.data.entity.Conversation).\n"
                            + " Expected:\n" + _infoConversationTable + "\n"
                            + " Found:\n" + _existingConversationTable);
                }
                final HashMap<String, TableInfo.Column> _columnsMsgTable = new HashMap<String, TableInfo.Column>(9);
                // Unlike conversation_table, the key here is the integer id at position 1, not
                // sender.
                _columnsMsgTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMsgTable.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
                _columnsMsgTable.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                _columnsMsgTable.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 0, null, 1));
                _columnsMsgTable.put("date_str", new TableInfo.Column("date_str", "TEXT", true, 0, null, 1));
                _columnsMsgTable.put("pk", new TableInfo.Column("pk", "TEXT", true, 0, null, 1));
                _columnsMsgTable.put("wa_deleted", new TableInfo.Column("wa_deleted", "INTEGER", true, 0, null, 1));
                _columnsMsgTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsMsgTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMsgTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMsgTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMsgTable = new TableInfo("msg_table", _columnsMsgTable, _foreignKeysMsgTable, _indicesMsgTable);
                final TableInfo _existingMsgTable = TableInfo.read(db, "msg_table");
                if (!_infoMsgTable.equals(_existingMsgTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "msg_table(com.tools.auto.recover.deleted.messages.features.rdm.data.entity.ReceivedMsg).\n"
                            + " Expected:\n" + _infoMsgTable + "\n"
                            + " Found:\n" + _existingMsgTable);
                }
                // Capacity 13 matches the thirteen columns of the media tables.
                final HashMap<String, TableInfo.Column> _columnsTempMediaTable = new HashMap<String, TableInfo.Column>(13);
                _columnsTempMediaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTempMediaTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTempMediaTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsTempMediaTable.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                _columnsTempMediaTable.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
                _columnsTempMediaTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsTempMediaTable.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
                _columnsTempMediaTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsTempMediaTable.put("pk", new TableInfo.Column("pk", "TEXT", true, 0, null, 1));
                _columnsTempMediaTable.put("uri_string", new TableInfo.Column("uri_string", "TEXT", true, 0, null, 1));
                _columnsTempMediaTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsTempMediaTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                _columnsTempMediaTable.put("persist_flag", new TableInfo.Column("persist_flag", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTempMediaTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTempMediaTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTempMediaTable = new TableInfo("temp_media_table", _columnsTempMediaTable, _foreignKeysTempMediaTable, _indicesTempMediaTable);
                final TableInfo _existingTempMediaTable = TableInfo.read(db, "temp_media_table");
                if (!_infoTempMediaTable.equals(_existingTempMediaTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "temp_media_table(com.tools.auto.recover.deleted.messages.features.rdm.data.entity.TempMedia).\n"
                            + " Expected:\n" + _infoTempMediaTable + "\n"
                            + " Found:\n" + _existingTempMediaTable);
                }
                // Same columns as temp_media_table, but each table is read and compared on its
                // own, so a difference in either one fails validation.
                final HashMap<String, TableInfo.Column> _columnsSavedStatusTable = new HashMap<String, TableInfo.Column>(13);
                _columnsSavedStatusTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSavedStatusTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSavedStatusTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsSavedStatusTable.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                _columnsSavedStatusTable.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
                _columnsSavedStatusTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsSavedStatusTable.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
                _columnsSavedStatusTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsSavedStatusTable.put("pk", new TableInfo.Column("pk", "TEXT", true, 0, null, 1));
                _columnsSavedStatusTable.put("uri_string", new TableInfo.Column("uri_string", "TEXT", true, 0, null, 1));
                _columnsSavedStatusTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsSavedStatusTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                _columnsSavedStatusTable.put("persist_flag", new TableInfo.Column("persist_flag", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSavedStatusTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSavedStatusTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSavedStatusTable = new TableInfo("saved_status_table", _columnsSavedStatusTable, _foreignKeysSavedStatusTable, _indicesSavedStatusTable);
                final TableInfo _existingSavedStatusTable = TableInfo.read(db, "saved_status_table");
                if (!_infoSavedStatusTable.equals(_existingSavedStatusTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "saved_status_table(com.tools.auto.recover.deleted.messages.features.rdm.data.entity.SavedStatus).\n"
                            + " Expected:\n" + _infoSavedStatusTable + "\n"
                            + " Found:\n" + _existingSavedStatusTable);
                }
                // Reached only when all four tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "182d1c41cf412d9e2485db36686d5229", "0a003d42c6d34a10e9045a9ca568b0a6");
        final Context _context = config.context;
        // Fails immediately if the configuration carries no context, before any helper is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_context, "context");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
        // The concrete SQLite helper comes from the factory supplied in the configuration, so this
        // method does not choose an implementation.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The schema has no shadow tables and no views, so both maps are empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        Map<String, Set<String>> _viewTables = new HashMap<>(0);
        // These names must match the created tables; a table left out here would never notify
        // observers of its changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation_table", "msg_table", "temp_media_table", "saved_status_table");
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls, since the deletes, checkpoint and VACUUM below can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `conversation_table`");
            _db.execSQL("DELETE FROM `msg_table`");
            _db.execSQL("DELETE FROM `temp_media_table`");
            _db.execSQL("DELETE FROM `saved_status_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full checkpoint moves write-ahead log content into the
            // main file; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection, as when clearAllTables is called from
            // within another transaction.
            if (!_db.inTransaction()) {
                // Rebuilds the database file to reclaim the space freed by the deletes.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the four DAO types maps to an empty list, meaning none of them needs a type
        // converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ConversationDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DaoProvider.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: this schema has no auto-migration specs.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations, consistent with the single schema version declared for the delegate.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public MediaDao mediaDao() {
        if (tempMediaDaoImpl != null) {
            // Returns the TempMediaDaoImpl cached in tempMediaDaoImpl.
            return tempMediaDaoImpl;
        } else {
            // Double-checked locking: the unlocked read above skips the lock once the field is
            // set, and the second null check inside stops two threads that both saw null from
            // building two instances.
            synchronized(this) {
                if(tempMediaDaoImpl == null) {
                    tempMediaDaoImpl = new TempMediaDaoImpl(this);
                }
                return tempMediaDaoImpl;
            }
        }
    }

    /**
     * Same lazy pattern as mediaDao, guarded by the same lock on this instance, so at most one
     * MessageDaoImpl is ever created.
     */
    @Override
    public MessageDao messageDao() {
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
    public DaoProvider savedStatusDao() {
        // The SavedStatusDao is cached in savedStatusDao and returned as a DaoProvider.
        if (savedStatusDao != null) {
            return savedStatusDao;
        } else {
            // All four accessors lock on this object, so building one DAO briefly blocks first
            // calls to the others.
            synchronized(this) {
                if(savedStatusDao == null) {
                    savedStatusDao = new SavedStatusDao(this);
                }
                return savedStatusDao;
            }
        }
    }

    @Override
    public ConversationDao chatDao() {
        // The ConversationDaoImpl is cached in conversationDaoImpl and returned as a ConversationDao.
        if (conversationDaoImpl != null) {
            return conversationDaoImpl;
        } else {
            synchronized(this) {
                if(conversationDaoImpl == null) {
                    // Each DAO is constructed with this database as its only argument and then
                    // reused for every later call.
                    conversationDaoImpl = new ConversationDaoImpl(this);
                }
                return conversationDaoImpl;
            }
        }
    }
}
