/*
 * Keeps the media observers running in the foreground. onStartCommand shows the service
 * notification and registers observers once. Depending on the SDK level, the observers are either
 * MediaStore content observers or FileObserver instances; both kinds receive the application
 * object. onDestroy unregisters them and empties the lists, so a later start registers fresh ones.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.service

import android.app.Service
import android.content.Intent
import android.database.ContentObserver
import android.os.Build
import android.os.FileObserver
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.MediaStore
import app.media.observer.AudioMediaObserver
import app.media.observer.ImageMediaObserver
import app.media.observer.VideoMediaObserver
import app.notifications.NotificationHelper
import app.observer.IncomingAudioObserver
import app.observer.IncomingImageObserver
import app.observer.IncomingVideoObserver
import com.tools.auto.recover.deleted.messages.app.MyApp

/**
 * Foreground service that backs up the messenger's received media while it runs: MediaStore
 * observers from Android 11 (they need the owner package and change flags), folder observers before.
 */
class MediaObserverService : Service() {
    private val contentObservers = mutableListOf<ContentObserver>()
    private val fileObservers = mutableListOf<FileObserver>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command, so the notification is posted even when the observers
        // already exist.
        startForeground(NOTIFICATION_ID, NotificationHelper.createServiceNotification(this))
        // Repeated start commands would otherwise register duplicate observers.
        if (contentObservers.isEmpty() && fileObservers.isEmpty()) register()
        // START_STICKY asks the system to restart the service after it kills it; the restart call
        // then registers again.
        return START_STICKY
    }

    private fun register() {
        val app = application as MyApp
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val handler = Handler(Looper.getMainLooper())
            contentObservers += ImageMediaObserver(this, app, handler)
            contentObservers += AudioMediaObserver(this, app, handler)
            contentObservers += VideoMediaObserver(this, app, handler)
            val uris = listOf(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
            // Pairs by index, so the observer list and uris must keep the same image, audio, video
            // order.
            contentObservers.forEachIndexed { i, observer ->
                contentResolver.registerContentObserver(uris[i], true, observer)
            }
        } else {
            fileObservers += IncomingImageObserver(app)
            fileObservers += IncomingAudioObserver(app)
            fileObservers += IncomingVideoObserver(app)
            fileObservers.forEach { it.startWatching() }
        }
    }

    override fun onDestroy() {
        contentObservers.forEach { contentResolver.unregisterContentObserver(it) }
        fileObservers.forEach { it.stopWatching() }
        // Emptying the lists lets a later onStartCommand register again.
        contentObservers.clear()
        fileObservers.clear()
        super.onDestroy()
    }

    companion object {
        const val ACTION_START = "action_start"
        const val NOTIFICATION_ID = 2
    }
}
