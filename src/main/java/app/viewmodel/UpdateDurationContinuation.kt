package app.viewmodel

import app.model.TempMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateVideoOrAudioDuration(listToLookUp:List<TempMedia>){
    // The list is walked on the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO){
        listToLookUp.forEach { tempMediaItem ->
        }
    }
}
