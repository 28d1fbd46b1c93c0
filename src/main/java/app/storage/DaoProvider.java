package app.storage;

import app.model.TempMedia;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Single accessor through which callers obtain the MessageDao.
 */
public interface DaoProvider {
   public abstract Flow<List<TempMedia>> getDao();
}
