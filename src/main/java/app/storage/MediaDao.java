/*
 * Declares the temporary media store. Lookups, delete, insertAll and getAllList block the caller,
 * upsert suspends through a Continuation, and getAll streams rows as a Flow.
 */
package app.storage;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import app.model.TempMedia;


import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;



public interface MediaDao {
    void delete(TempMedia tempMedia);

    TempMedia findByUri(String uri);

    TempMedia findByName(String name);

    Flow<List<TempMedia>> getAll();

    ArrayList getAllList();

    void insertAll(TempMedia... tempMedias);

    Object upsert(TempMedia tempMedia, Continuation<? super Unit> continuation);
}
