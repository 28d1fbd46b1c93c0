/*
 * Reads the play length of each audio or video file and saves it back through the app repository.
 * The work runs on the IO dispatcher because file reads and database writes block. Items are
 * handled in list order, and a file that cannot be read is skipped without stopping the rest.
 */
package app.viewmodel

import util.AppContext

import com.tools.auto.recover.deleted.messages.app.MyApp

import android.media.MediaMetadataRetriever

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.model.TempMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateVideoOrAudioDuration(listToLookUp:List<TempMedia>){
    withContext(Dispatchers.IO){
        listToLookUp.forEach { tempMediaItem ->
            val retriever = MediaMetadataRetriever()
            // runCatching turns a bad path or unreadable metadata into null. The duration string
            // is in milliseconds, so "12500" gives 12500.
            val duration = runCatching {
                retriever.setDataSource(tempMediaItem.path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            }.getOrNull()
            // Each item gets its own retriever, released once per item whether or not reading
            // succeeded.
            retriever.release()
            // A null, zero or negative result leaves both the item and its stored row unchanged.
            if (duration != null && duration > 0) {
                tempMediaItem.duration = duration
                (AppContext.get() as MyApp).getRepository().update(tempMediaItem)
            }
        }
    }
}

/** The coroutine body that fills in the missing durations of kept audio and video. */
class UpdateDurationContinuation(
    private val media: List<TempMedia>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateVideoOrAudioDuration(media)
}
