/*
 * Streams saved status media from saved_status_table with persist_flag = 1, newest updated_at
 * first. Room reruns the query whenever that table is invalidated.
 */
package app.storage;

import app.model.TempMedia;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

public final class SavedStatusDao implements DaoProvider {
    public final RoomDatabase database;

    public SavedStatusDao(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override // app.storage.DaoProvider
    public final Flow<List<TempMedia>> getAll() {
        // Acquired with zero bind arguments and handed to the reader, since the flow reruns it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_status_table WHERE persist_flag = 1 ORDER BY updated_at DESC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"saved_status_table"}, new TempMediaReader(this, query));
    }
}
