/*
 * Checks the service that watches the image media store and backs new media up into the app's own
 * storage. A fake provider under the MediaStore authority reports one item, id 7, only while a
 * given file exists. The test starts the service, serves the original's bytes for that item's URI,
 * and fires the service's single content observer with insert and delete changes. An insert must
 * create a cached row with persistFlag 0. Deleting the original must set the flag to 1 and post
 * notification 1, but only while the cached copy still exists. Destroying the service must
 * unregister its observer.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.service

import android.Manifest
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class MediaObserverServiceTest {

    /** The device's media store, holding one image of the messenger while [file] exists. */
    class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers any query with the requested columns, or only _ID when none are given. It
         * records the selection arguments for later inspection. It returns one row with id 7 only
         * while file exists, so deleting the file makes the item look gone from the store.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
            val cursor = MatrixCursor(columns)
            selectionArgs = args
            val f = file
            if (f != null && f.exists()) cursor.addRow(columns.map {
                when (it) {
                    MediaStore.MediaColumns._ID -> 7L
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE -> f.name
                    MediaStore.MediaColumns.DATE_ADDED -> System.currentTimeMillis() / 1000
                    MediaStore.MediaColumns.SIZE -> f.length()
                    MediaStore.MediaColumns.OWNER_PACKAGE_NAME -> "com.whatsapp"
                    MediaStore.MediaColumns.IS_PENDING -> 0
                    MediaStore.MediaColumns.MIME_TYPE -> "image/jpeg"
                    else -> null
                }
            })
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /**
         * Kept on the companion because Robolectric creates the provider instance itself. file is
         * set before the provider is built, and selectionArgs is read after the service has
         * queried.
         */
        companion object { var file: File? = null; var selectionArgs: Array<String>? = null }
    }

    /**
     * Blocks the test thread on the IO dispatcher to read the backup row for the item URI; null
     * when no row exists.
     */
    private fun find(app: MyApp, item: Uri) = runBlocking(Dispatchers.IO) { app.backupMediaDao().findByUri(item.toString()) }

    /**
     * Checks before the first looper drain, then drains and sleeps 20 ms per round for up to 5 s,
     * and asserts the final result.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    private val app = RuntimeEnvironment.getApplication() as MyApp
    private val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val item = ContentUris.withAppendedId(collection, 7)

    /** Starts the service and lets its image observer back up [original] as a new medium. */
    private fun startAndBackUp(original: File): ServiceController<MediaObserverService> {
        // Notification permission is granted before start so the service's notifications can be
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FakeMediaProvider.file = original
        // Registered under MediaStore.AUTHORITY so that queries on the images collection reach the
        // fake.
        Robolectric.buildContentProvider(FakeMediaProvider::class.java).create(MediaStore.AUTHORITY)
        val controller = Robolectric.buildService(MediaObserverService::class.java, Intent(MediaObserverService.ACTION_START))
            .create().startCommand(0, 1)
        // The shadow resolver serves the item URI's content from the original file; these are the
        // bytes the backup copies.
        shadowOf(app.contentResolver).registerInputStreamSupplier(item) { original.inputStream() }
        // single fails unless exactly one observer is registered on the images collection; the
        // change is an insert naming item 7.
        shadowOf(app.contentResolver).getContentObservers(collection).single()
            .dispatchChange(false, listOf(item), ContentResolver.NOTIFY_INSERT)
        waitFor { find(app, item) != null }
        return controller
    }

    @Test
    fun backsUpNewMediaAndKeepsItWhenTheOriginalIsDeleted() {
        val original = File(app.filesDir, "IMG-1.jpg").apply { writeText("picture") }
        val controller = startAndBackUp(original)
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        val observer = shadowOf(app.contentResolver).getContentObservers(collection).single()
        // Media added since 22.10.2008 are asked for; DATE_ADDED is in seconds.
        assertEquals(SimpleDateFormat("dd.MM.yyyy").parse("22.10.2008")!!.time / 1000, FakeMediaProvider.selectionArgs!![0].toLong())
        val cached = find(app, item)!!
        // A fresh backup is not yet kept: persistFlag is 0 and the cached file holds the
        // original's content.
        assertEquals(0, cached.persistFlag)
        assertEquals("picture", File(cached.path).readText())

        original.delete()
        // The original goes first so the provider returns no row for the item, then the delete
        // change arrives for that item.
        observer.dispatchChange(false, listOf(item), ContentResolver.NOTIFY_DELETE)
        waitFor { find(app, item)?.persistFlag == 1 }
        val kept = find(app, item)!!
        // The kept copy sits under cache_images in the external files dir, under the original's
        // name.
        assertEquals(File(app.getExternalFilesDir(null), "cache_images/IMG-1.jpg").path, kept.path)
        waitFor { File(kept.path).exists() }
        assertEquals("picture", File(kept.path).readText())
        val manager = app.getSystemService(NotificationManager::class.java)
        // Notification id 1 is the one the delete path posts once the medium is kept.
        waitFor { shadowOf(manager).getNotification(1) != null }

        controller.destroy()
        // After destroy, no observer is left on the images collection.
        assertTrue(shadowOf(app.contentResolver).getContentObservers(collection).isEmpty())
    }

    @Test
    fun aBackupWhoseCachedCopyIsGoneIsNotReportedRecovered() {
        val original = File(app.filesDir, "IMG-2.jpg").apply { writeText("picture") }
        startAndBackUp(original)
        // The cached copy is removed before the original, so when the delete arrives there is
        // nothing left to keep.
        File(find(app, item)!!.path).delete()
        original.delete()
        shadowOf(app.contentResolver).getContentObservers(collection).single()
            .dispatchChange(false, listOf(item), ContentResolver.NOTIFY_DELETE)
        // Nothing is supposed to change, so there is no condition to poll. The looper is drained
        // 100 times with 20 ms sleeps, about 2 s, before checking that the flag stayed 0 and
        // notification 1 never appeared.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, find(app, item)!!.persistFlag)
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1))
    }
}
