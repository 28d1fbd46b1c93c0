package app.storage;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import bm.k_2;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

public final class SavedStatusDao implements DaoProvider {
    public final RoomDatabase database;

    public SavedStatusDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        new TempMediaInsertAdapter(appDatabase);
        new TempMediaDeleteAdapter(appDatabase);
        new TempMediaUpdateAdapter(appDatabase);
    }

    @Override // app.storage.DaoProvider
    public final k_2 getDao() {
        // Only rows with persist_flag = 1 are returned, most recently updated first; rows with any
        // other flag value stay in the table but are skipped.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT * FROM saved_status_table WHERE persist_flag = 1 ORDER BY updated_at DESC");
        return CoroutinesRoom.g(this.database, new String[]{"saved_status_table"}, new TempMediaReader(this, query));
    }
}
