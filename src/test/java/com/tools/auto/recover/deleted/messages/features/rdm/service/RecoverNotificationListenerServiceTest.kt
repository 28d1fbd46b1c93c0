/*
 * Feeds built notifications straight into the notification listener service and checks what it
 * stores through the message and session repositories. A repeated notification must be stored
 * once. A later "This message was deleted" notice from the same sender must mark the stored
 * message deleted and raise an alert on rdm_msg_channel. Other packages and group summaries must
 * be ignored. Senders without a large icon must still be stored, without recycling the app's own
 * drawable.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.os.Process
import android.service.notification.StatusBarNotification
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecoverNotificationListenerServiceTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp
    /**
     * The service is created but never bound, so the tests call onNotificationPosted on it
     * directly.
     */
    private val service = Robolectric.buildService(RecoverNotificationListenerService::class.java).create().get()

    /**
     * The title becomes the sender and the text the message. picture true attaches an 8x8 bitmap
     * as the large icon; false leaves none. The StatusBarNotification reuses time as its post
     * time.
     */
    private fun post(pkg: String, title: String, text: String, time: Long, summary: Boolean = false, picture: Boolean = true) {
        val notification = Notification.Builder(app, "chats")
            .setContentTitle(title).setContentText(text).setWhen(time).setGroupSummary(summary)
            .setLargeIcon(if (picture) Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) else null)
            .build()
        @Suppress("DEPRECATION")
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), time))
    }

    private fun messages(sender: String) = runBlocking { app.messageRepository().getBySender(sender).first() }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Polls with plain sleeps and no looper drain, for up to 5 s, then asserts the final
        // result.
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(check())
    }

    @Test
    fun storesMessageOnceAndMarksReplacedMessageDeletedWithNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = app.getSystemService(NotificationManager::class.java)
        post("com.whatsapp", "Ann", "see you at 5", 1000L)
        waitFor { messages("Ann").size == 1 }
        post("com.whatsapp", "Ann", "see you at 5", 1000L)
        // A dropped duplicate leaves nothing to wait for, so a fixed 200 ms pause passes before
        // checking that there is still one message.
        Thread.sleep(200)
        assertEquals(1, messages("Ann").size)
        assertFalse(messages("Ann")[0].waDeleted)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        val chats = runBlocking { app.sessionRepository().getAll().first() }
        assertEquals(listOf("Ann"), chats.map { it.sender })

        // Same sender and time as the stored message: that message is marked deleted and its text
        // is kept, and no new row is added.
        post("com.whatsapp", "Ann", "This message was deleted", 1000L)
        waitFor { messages("Ann").single().waDeleted }
        assertEquals("see you at 5", messages("Ann").single().msg)
        waitFor { shadowOf(manager).allNotifications.isNotEmpty() }
        assertEquals("rdm_msg_channel", shadowOf(manager).allNotifications[0].channelId)
    }

    @Test
    fun ignoresOtherAppsAndGroupSummaries() {
        post("com.other", "Bob", "hello", 2000L)
        post("com.whatsapp", "Bob", "2 new messages", 3000L, summary = true)
        // A fixed pause, since nothing should be stored for Bob from either post.
        Thread.sleep(300)
        assertTrue(messages("Bob").isEmpty())
    }

    @Test
    fun storesEveryMessageFromSendersWithNoPicture() {
        post("com.whatsapp", "Cid", "first", 4000L, picture = false)
        waitFor { messages("Cid").size == 1 }
        post("com.whatsapp", "Dee", "second", 5000L, picture = false)
        waitFor { messages("Dee").size == 1 }
        // The saving code recycles the bitmap it gets: the app's own drawable must not be that one.
        assertFalse((app.getDrawable(R.drawable.ic_notification) as BitmapDrawable).bitmap.isRecycled)
        post("com.whatsapp", "Cid", "This message was deleted", 4000L, picture = false)
        waitFor { messages("Cid").single().waDeleted }
    }
}
