/*
 * Stores one message taken from a notification and flags the stored copy when a later notification
 * with the same title and time carries different text. The sender icon is turned into a bitmap and
 * saved as a PNG in the external cache, named by the MD5 hex of the title, and that path goes into
 * a Conversation row. The ReceivedMsg table is then looked up by title and time. A new pair is
 * inserted; the same text is ignored; different text sets waDeleted and posts a notification that
 * opens DeletedActivity. Both tables are reached through MyApp's repositories, so the service's
 * application must be a MyApp.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.notify

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.logging.AppLog
import app.model.ReceivedMsg
import app.model.Conversation
import app.notifications.NotificationHelper
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import com.tools.auto.recover.deleted.messages.features.rdm.service.RecoverNotificationListenerService
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

suspend fun saveIncomingMsg(
    notificationListenerService: RecoverNotificationListenerService,
    icon: Icon,
    title: String,
    text: String,
    time: Long,
    dateStr: String
) {
    // The cast throws ClassCastException if the application is not a MyApp, and both repositories
    // are reached through it.
    val myApp: MyApp = notificationListenerService.application as MyApp


    val iconDrawable = icon.loadDrawable(myApp)
    // A bitmap-backed drawable is reused as is, so the recycle after saving acts on the drawable's
    // own bitmap.
    val bmp = if (iconDrawable is BitmapDrawable && iconDrawable.bitmap != null) {
        iconDrawable.bitmap
    } else {
        // ARGB_8888 keeps alpha for non-opaque icons; RGB_565 uses 2 bytes per pixel instead of 4
        // when nothing is transparent.
        val bitmapConfig: Bitmap.Config =
            if (iconDrawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap: Bitmap
        // Drawables without an intrinsic size report -1, and createBitmap throws on non-positive
        // sizes, so they get a 1x1 bitmap.
        if (iconDrawable.intrinsicWidth <= 0 || iconDrawable.intrinsicHeight <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, bitmapConfig)
        } else {
            bitmap = Bitmap.createBitmap(
                iconDrawable.intrinsicWidth,
                iconDrawable.intrinsicHeight,
                bitmapConfig
            )
        }
        val canvas = Canvas(bitmap)
        // Without bounds the drawable would draw into an empty rectangle and leave the bitmap
        // blank.
        iconDrawable.setBounds(0, 0, canvas.width, canvas.height)
        iconDrawable.draw(canvas)
        bitmap
    }
    var sb = StringBuilder()
    var cacheFileName: String
    var md5Str = ""


    // the cached profile image is named after the MD5 hex of the title
    if (title.length != 0) {
        val byteData = title.toByteArray()
        var md5Data: ByteArray? = null
        if (byteData.isNotEmpty()) {
            try {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                digest.update(byteData)
                md5Data = digest.digest()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                md5Data = null
            }
        }
        if (md5Data != null && md5Data.isNotEmpty()) {
            // Two hex chars per byte: the 16-byte MD5 digest gives 32 chars.
            var hexBuilder = CharArray(md5Data.size shl 1)
            var singleCharIndex = 0
            for (digestByte in md5Data) {
                // The high and low nibbles, each 0..15, index HEX_DIGITS. For byte 0xAB (-85 after sign
                // extension), ushr 4 and 15 gives 10 and "and 15" gives 11.
                val singleChar = digestByte.toInt()
                hexBuilder[singleCharIndex] = HEX_DIGITS.get(
                    singleChar ushr 4 and 15
                )
                hexBuilder[singleCharIndex + 1] = HEX_DIGITS.get(singleChar and 15)
                singleCharIndex += 2
            }
            md5Str = String(hexBuilder)
        }
    }
    // A 32-char hash plus ".png" gives a 36-char name; the same title always maps to the same
    // file.
    cacheFileName = sb.append(md5Str).append(".png").toString()
    val cacheFile =
        File(notificationListenerService.application.externalCacheDir, "cache_profile_images" + File.separator + cacheFileName)
    val format = Bitmap.CompressFormat.PNG

    // Zero-sized bitmaps are not written, but the path is still stored in the Conversation row.
    if (bmp != null && bmp.width != 0 && bmp.height != 0) {
        // True means the name is free: either no file existed or the old one was deleted so the
        // new icon replaces it. If deletion fails, nothing is written.
        val fileExists: Boolean = !cacheFile.exists() || cacheFile.delete()
        var fileCreated = if (fileExists) {
            val parent = cacheFile.parentFile

            if (parent != null) {
                val parentExists = parent.exists()
                // An existing parent must be a directory; a missing one is created with mkdirs.
                if (if (parentExists) parent.isDirectory else parent.mkdirs()) {
                    try {
                        // createNewFile returns false if the file already exists, which also skips
                        // the write.
                        cacheFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        false
                    }
                } else {

                    false
                }
            } else {

                false
            }
        } else {
            false
        }
        if (fileCreated) {
            var outputStream: OutputStream? = null
            try {
                outputStream = BufferedOutputStream(FileOutputStream(cacheFile))
                // PNG is lossless, so the quality argument of 100 has no effect.
                bmp.compress(format, 100, outputStream)
                // The bitmap is not used after this, so its pixel memory is freed at once.
                if (!bmp.isRecycled) {
                    bmp.recycle()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Closing flushes the BufferedOutputStream; without it the last bytes of the PNG
                // could stay in the buffer.
                if (outputStream != null) {
                    try {
                        outputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    // This path is stored whether or not the write succeeded.
    val iconPath = cacheFile.path

    // first character of the title, skipping left-to-right marks
    var alphabet = ""
    for (titleChar in title) {
        if (titleChar != '\u200e') {
            alphabet = titleChar.toString()
            break
        }
    }
    // A Conversation row is inserted on every call, before the duplicate check below.
    myApp.conversationRepository().dao.insert(
        arrayOf(
            Conversation(
                title,
                alphabet,
                iconPath,
                text,
                time,
                "",
                dateStr,
                System.currentTimeMillis(),
                System.currentTimeMillis()

            )
        )

    )



    // Received Msg

    var dataInDb = myApp.receivedMsgRepository().dao.find(title, time)

    // The first sighting of a title and time is inserted and the function returns without a
    // notification.
    if (dataInDb == null) {
        myApp.receivedMsgRepository().dao.insert(
            arrayOf(

                ReceivedMsg(
                    0,
                    title,
                    text,
                    time,
                    dateStr,
                    "",
                    false,
                    System.currentTimeMillis(),
                    System.currentTimeMillis()

                )
            )

        )
        return
    } else {
        // The row is read again, and the text comparison uses this fresh copy.
        dataInDb = myApp.receivedMsgRepository().dao.find(title, time)
        if (dataInDb != null) {
            // The same text for this title and timestamp is a repeat and is ignored. A
            // different one marks the stored row deleted and posts a notification.
            if (dataInDb!!.msg == text) {
                return
            } else {
                // The flag is set in memory, and update writes it back to the database.
                dataInDb!!.waDeleted = true
                myApp.receivedMsgRepository().dao.update(dataInDb!!)
            }
            val sharedIntent = Intent(
                notificationListenerService,
                DeletedActivity::class.java
            )

            // The extra carries "notification" under bundle_key_from, and the log records that
            // value.
            sharedIntent.putExtra("bundle_key_from", "notification")
            AppLog.log("from set = notification")
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK removes
            // any existing task of that activity first.
            sharedIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Request code 0 with no update flag means every notification reuses the same
            // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                notificationListenerService,
                0,
                sharedIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder: NotificationCompat.Builder
            var notificationDescriptionStr: String
            // On Android O and later a notification needs a channel, so createMessageChannel runs
            // before the builder is tied to "rdm_msg_channel". Both branches set the same title
            // and text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.createMessageChannel(notificationListenerService)
                notificationBuilder = NotificationCompat.Builder(
                    notificationListenerService,
                    "rdm_msg_channel"
                )
                notificationBuilder.setContentTitle(
                    notificationListenerService.getString(R.string.notification_deleted_msg_title)
                )
                notificationDescriptionStr =
                    notificationListenerService.getString(
                        R.string.notification_deleted_msg_desc,
                        title
                    )
            } else {
                notificationBuilder =
                    NotificationCompat.Builder(notificationListenerService)
                notificationBuilder.setContentTitle(
                    notificationListenerService.getString(R.string.notification_deleted_msg_title)
                )
                notificationDescriptionStr =
                    notificationListenerService.getString(
                        R.string.notification_deleted_msg_desc,
                        title
                    )
            }
            notificationBuilder.setContentText(notificationDescriptionStr)
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
            // VISIBILITY_PRIVATE hides the content on a secure lock screen.
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            val notification = notificationBuilder.build()

            // If the permission is not granted, the notification is built but not shown. The
            // waDeleted update has already been saved either way.
            if (ContextCompat.checkSelfPermission(
                    notificationListenerService,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val notificationManager = NotificationManagerCompat.from(
                    notificationListenerService
                )
                // The fixed id 0 makes each new notification replace the previous one.
                notificationManager.notify(0, notification)
            }


        }
    }
}

/**
 * Lowercase digits, so the file names use lowercase hex.
 */
private const val HEX_DIGITS = "0123456789abcdef"
