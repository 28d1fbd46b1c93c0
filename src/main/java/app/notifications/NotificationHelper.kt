/*
 * Builds the app's two notifications: a service notification that opens the dashboard, and an
 * auto-cancelling notification that opens the deleted-items screen. On Android O and later each
 * builder is bound to a channel id, and that channel is registered first.
 * createDeletedMediaNotification relies on createMessageChannel having registered
 * "rdm_msg_channel" before its builder uses that id. Below O, builders are created without a
 * channel.
 */
package app.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import com.tools.auto.recover.deleted.messages.main.DashboardActivity

object NotificationHelper {

    @kotlin.jvm.JvmStatic
    fun createServiceNotification(context: Context): Notification {
        val intent = Intent(context, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        // Both methods use request code 0, but their intents target different activities, so they
        // yield distinct PendingIntents.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder: NotificationCompat.Builder
        // NotificationChannel exists only from API 26, so older devices get a builder with no
        // channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationBuilder = NotificationCompat.Builder(context)
        } else {
            val name = context.getString(R.string.app_name)
            val description = context.getString(R.string.channel_description)
            val channel =
                NotificationChannel("bg_auto_rdm_channel", name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = description
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering an id that already exists is allowed, so repeated calls do not fail.
            notificationManager.createNotificationChannel(channel)
            notificationBuilder = NotificationCompat.Builder(context, channel.id)
        }

        notificationBuilder.setContentTitle(context.getString(R.string.app_name))
        notificationBuilder.setContentText(context.getString(R.string.notification_running_desc))
        // small icon
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setContentIntent(pendingIntent)
        return notificationBuilder.build()
    }

    @kotlin.jvm.JvmStatic
    fun createDeletedMediaNotification(context: MyApp): Notification {
        val intent = Intent(context, DeletedActivity::class.java)
        // Marks in the extras that the launch came from this notification.
        intent.putExtra("bundle_key_from", "notification")
        // Starts the activity in a fresh task, clearing whatever that task held.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must run before the builder below, which names the same channel id as a literal.
            createMessageChannel(context)
            notificationBuilder = NotificationCompat.Builder(context, "rdm_msg_channel")
            notificationBuilder.setContentTitle(context.getString(R.string.notification_deleted_media_title))
            notificationBuilder.setContentText(context.getString(R.string.notification_deleted_media_desc))
        } else {
            notificationBuilder = NotificationCompat.Builder(context)
            notificationBuilder.setContentTitle(context.getString(R.string.notification_deleted_media_title))
            notificationBuilder.setContentText(context.getString(R.string.notification_deleted_media_desc))
        }
        // small icon
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setContentIntent(pendingIntent)
        // Priority takes effect only below O; from O on, the channel's importance governs.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Tapping dismisses this notification, unlike the service notification.
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        // Hides the content on a secure lock screen.
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        return notificationBuilder.build()
    }

    @kotlin.jvm.JvmStatic
    fun createMessageChannel(context: ContextWrapper) {
        val name = context.getString(R.string.app_name)
        val description = context.getString(R.string.channel_description)
        // HIGH importance, above the DEFAULT used for the service channel, so these alerts can pop
        // up.
        val channel = NotificationChannel("rdm_msg_channel", name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = description
        channel.enableVibration(true)
        channel.enableLights(true)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
