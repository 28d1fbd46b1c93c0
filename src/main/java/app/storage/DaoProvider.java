package app.storage;

import app.model.TempMedia;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The saved statuses kept in saved_status_table, as a Flow.
 */
public interface DaoProvider {
   public abstract Flow<List<TempMedia>> getAll();
}
