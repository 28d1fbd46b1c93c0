package app.storage;

import dao.MessageDao;

/**
 * Single accessor through which callers obtain the MessageDao.
 */
public interface DaoProvider {
   public abstract MessageDao getDao();
}
