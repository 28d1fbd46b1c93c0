/*
 * Gives Room the DELETE statement for temp_media_table, which removes the row whose id equals the
 * entity's mediaId.
 */
package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.model.TempMedia;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;


public final class MediaDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `temp_media_table` WHERE `id` = ?";
    }

    public MediaDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only the primitive mediaId is bound, so the other fields of the passed object do not
        // affect which row is deleted.
        statement.bindLong(1, ((TempMedia) entity).mediaId);
    }
}
