/*
 * Listens for the messenger's notifications and hands each message to saveIncomingMsg. The title
 * and text are read from the extras, the post time serves as the key, and a formatted date and an
 * icon go along. Saving runs on the IO dispatcher so the listener callback returns at once.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.service

import android.app.Notification
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.notify.saveIncomingMsg
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Stores the messenger's message notifications. The notification time is the key of a message: a
 * notification posted again with the same time and other text marks the stored message deleted.
 */
class RecoverNotificationListenerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Notifications from any other package are ignored.
        if (sbn == null || sbn.packageName != WHATSAPP) return
        val notification = sbn.notification
        // A group summary only bundles other notifications, so it is skipped rather than stored as
        // a message.
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        val extras = notification.extras
        // Either field missing means no message is stored.
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return
        val time = notification.`when`
        // Formatted with the device's default locale and style.
        val dateStr = DateFormat.getDateTimeInstance().format(Date(time))
        // A bitmap of its own for each message: the saving code recycles the bitmap it is given.
        val icon = notification.getLargeIcon()
            ?: Icon.createWithBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_notification))
        // The save runs off the main thread; a post is not skipped while an earlier save is still
        // running.
        GlobalScope.launch(Dispatchers.IO) {
            saveIncomingMsg(this@RecoverNotificationListenerService, icon, title, text, time, dateStr)
        }
    }

    companion object {
        const val WHATSAPP = "com.whatsapp"
    }
}
