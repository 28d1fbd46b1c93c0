/*
 * Runs the status saver against a temporary folder that stands for shared storage. Before each
 * test, the messenger's .Statuses folder is rebuilt with one image and one video,
 * FolderDocumentsProvider is registered over it, and the external media dir is placed in the same
 * tree. grantMediaFolder stores the tree URI in the preference the app reads and serves each file
 * as a stream. With the grant, the activity lists, shares, saves, opens and deletes statuses.
 * Without it, the status tab is empty. The file-API path is driven through StatusViewModel and
 * SaveMediaJob directly, including the fallback to a .Status Download folder.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import app.saver.ui.DocumentListFragment
import app.saver.viewmodel.SaveMediaJob
import app.status.viewmodel.StatusViewModel
import app.saver.ui.StatusFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tools.auto.recover.deleted.messages.R
import model.SavedStatusFile
import model.StatusDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import prefs.PreferenceStore
import java.io.File
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Duration

/**
 * The status saver on API 35: statuses are read through the media-folder grant, over a temporary
 * WhatsApp media folder served by [FolderDocumentsProvider].
 */
@RunWith(RobolectricTestRunner::class)
class SaverActivityTest {

    companion object {
        /**
         * Shared storage, one folder for the whole class: the file provider keeps its roots once
         * built, as it does for the life of a process.
         */
        @ClassRule
        @JvmField
        val storage = TemporaryFolder()
    }

    private val root: File get() = storage.root

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var savedDir: File

    @Before
    fun setUp() {
        // The class rule keeps one folder for all tests, so it is emptied here rather than
        // recreated; every test then starts from the same two statuses.
        root.listFiles()!!.forEach { it.deleteRecursively() }
        // External storage points at the same root, so the file API sees the folders the documents
        // provider serves.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        FolderDocumentsProvider.root = root
        val statuses = File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").apply { mkdirs() }
        // .nomedia lies in the folder, but the expected lists below hold only media names, so it
        // must never be listed.
        File(statuses, ".nomedia").createNewFile()
        File(statuses, "photo1.jpg").writeBytes(byteArrayOf(1, 2, 3))
        File(statuses, "clip2.mp4").writeBytes(byteArrayOf(4, 5, 6, 7))
        // Registered under the external-storage documents authority so the tree URIs built below
        // resolve to it.
        Robolectric.buildContentProvider(FolderDocumentsProvider::class.java).create(FolderDocumentsProvider.AUTHORITY)
        // The device's primary shared storage, which holds externalMediaDirs[0]
        ShadowEnvironment.addExternalDir(File(root, "storage").apply { mkdirs() }.path)
        // Saved copies go to SavedStatus in the first external media dir, which lies under the
        // storage folder added just above.
        savedDir = File(app.externalMediaDirs[0], "SavedStatus")
        // Removes any stored grant so each test starts without one; commit writes synchronously,
        // before the activity is built.
        PreferenceStore.getInstance().prefs.edit().remove("key_wa_media_uri").commit()
    }

    private fun grantMediaFolder() {
        val tree = DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY,
            "primary:Android/media/com.whatsapp/WhatsApp/Media")
        PreferenceStore.getInstance().putString("key_wa_media_uri", tree.toString())
        // The host JVM cannot hand out file descriptors, so reads of the documents are served as
        // streams, as the documents provider would serve them.
        File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").listFiles()!!.forEach { file ->
            val uri = DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + file.relativeTo(root).path)
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        }
    }

    /**
     * Polls with a 10 s limit and fails with a message naming what was awaited. Each round sleeps
     * 10 ms and advances the main looper by 20 ms, so delayed posts also run.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Takes the first fragment of the given class and its recycler_view; requireView throws if the
     * fragment has no view yet.
     */
    private fun SaverActivity.list(page: Class<*>): RecyclerView =
        supportFragmentManager.fragments.first { page.isInstance(it) }.requireView().findViewById(R.id.recycler_view)

    /**
     * Waits until the row is bound, then returns the row itself when id is 0, otherwise its child
     * with that id.
     */
    private fun RecyclerView.child(position: Int, id: Int): View {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) row else row.findViewById(id)
    }

    private fun startedIntent(activity: SaverActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun listsSavesSharesAndDeletesStatuses() {
        // Three more images, written out of name order; the expected list below is in name order.
        for (name in listOf("x3.jpg", "x1.jpg", "x2.jpg")) File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses/$name").writeBytes(byteArrayOf(1))
        grantMediaFolder()
        val activity = Robolectric.buildActivity(SaverActivity::class.java).setup().get()

        val statusList = activity.list(StatusFragment::class.java)
        waitUntil("statuses") { statusList.visibility == View.VISIBLE && statusList.adapter!!.itemCount > 0 }
        val statuses = (statusList.adapter as BaseQuickAdapter<*, *>).data.map { (it as StatusDocument).name }
        assertEquals(listOf("clip2.mp4", "photo1.jpg", "x1.jpg", "x2.jpg", "x3.jpg"), statuses)

        val photo = statuses.indexOf("photo1.jpg")
        statusList.child(photo, R.id.btn_share).performClick()
        // Share starts a chooser; its EXTRA_INTENT is the send intent carrying the status's type
        // and URI.
        val send = startedIntent(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("photo1.jpg"))

        statusList.child(photo, R.id.btn_save).performClick()
        val saved = File(savedDir, "photo1.jpg")
        // The saved copy must hold the source's three bytes.
        waitUntil("the saved copy") { saved.length() == 3L }
        waitUntil("the save toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.saver_download_success) }

        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // The saved list is the second page; its fragment appears only after the pager moves
        // there, hence the wait.
        pager.currentItem = 1
        waitUntil("the saved tab") { activity.supportFragmentManager.fragments.any { it is DocumentListFragment } }
        val savedList = activity.list(DocumentListFragment::class.java)
        waitUntil("saved statuses") { savedList.visibility == View.VISIBLE && savedList.adapter!!.itemCount == 1 }
        assertEquals(saved, ((savedList.adapter as BaseQuickAdapter<*, *>).data[0] as SavedStatusFile).file)

        savedList.child(0, R.id.btn_share).performClick()
        val shareSaved = startedIntent(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // A saved file is shared through a content URI.
        assertEquals("content", shareSaved.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)

        savedList.child(0, R.id.btn_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // Confirming deletes the file before any looper drain; the list then empties, its view
        // goes GONE and the empty layout shows.
        assertFalse(saved.exists())
        val empty = activity.supportFragmentManager.fragments.first { it is DocumentListFragment }
            .requireView().findViewById<View>(R.id.empty_layout)
        waitUntil("the empty saved tab") { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, savedList.visibility)
    }

    @Test
    fun opensStatusesInTheViewers() {
        grantMediaFolder()
        val activity = Robolectric.buildActivity(SaverActivity::class.java).setup().get()
        val statusList = activity.list(StatusFragment::class.java)
        // Only the two statuses from setUp exist here.
        waitUntil("statuses") { statusList.adapter!!.itemCount == 2 }
        val names = (statusList.adapter as BaseQuickAdapter<*, *>).data.map { (it as StatusDocument).name }

        // Passing 0 as the id makes the click land on the row itself, which opens a viewer.
        statusList.child(names.indexOf("clip2.mp4"), 0).performClick()
        val video = startedIntent(activity)
        assertEquals(ViewerVideoActivity::class.java.name, video.component!!.className)
        // The player is built from the captured intent to check that its back button finishes it.
        val player = Robolectric.buildActivity(ViewerVideoActivity::class.java, video).setup().get()
        player.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(player.isFinishing)

        statusList.child(names.indexOf("photo1.jpg"), 0).performClick()
        val image = startedIntent(activity)
        assertEquals(ViewerImageActivity::class.java.name, image.component!!.className)
        assertTrue(image.getParcelableExtra<Uri>(ViewerImageActivity.KEY_URI).toString().endsWith("photo1.jpg"))
        val viewer = Robolectric.buildActivity(ViewerImageActivity::class.java, image).setup().get()
        // Given the status URI extra, the image viewer stays open.
        assertFalse(viewer.isFinishing)
    }

    @Test
    fun theMessengerButtonOpensTheMessengerWhenItHasALauncherEntry() {
        val activity = Robolectric.buildActivity(SaverActivity::class.java).setup().get()
        val packages = shadowOf(app.packageManager)
        // A package with no launcher activity: clicking starts nothing, so the shadow records no
        // started activity.
        packages.installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        activity.findViewById<View>(R.id.btn_whatsapp).performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity)

        val main = android.content.ComponentName("com.whatsapp", "com.whatsapp.Main")
        packages.addActivityIfNotPresent(main)
        // Once the package has a MAIN/LAUNCHER activity, the button starts exactly that component.
        packages.addIntentFilterForActivity(main, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        activity.findViewById<View>(R.id.btn_whatsapp).performClick()
        assertEquals(main, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun withoutTheMediaFolderGrantTheStatusTabIsEmpty() {
        val activity = Robolectric.buildActivity(SaverActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is StatusFragment }.requireView()
        // A single drain is enough: without a grant, the tab settles on the empty layout with the
        // progress bar hidden.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.empty_layout).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.progress_bar).visibility)
    }

    @Test
    fun belowApi30StatusesAreListedAndSavedThroughTheFileApi() {
        val folder = File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
        // A subfolder inside .Statuses must not be listed.
        File(folder, "old").mkdirs()
        // The video is made newer than the image, so the oldest-first order can be checked.
        File(folder, "clip2.mp4").setLastModified(2_000_000L)
        File(folder, "photo1.jpg").setLastModified(1_000_000L)
        val viewModel = StatusViewModel(app)
        viewModel.loadStatus()
        waitUntil("statuses") { viewModel.mediaFilesView.value != null }
        val statuses = viewModel.mediaFilesView.value!!
        // Oldest first.
        assertEquals(listOf("photo1.jpg", "clip2.mp4"), statuses.map { it.name })

        val clip = statuses.first { it.name == "clip2.mp4" }
        assertTrue(clip.isVideo)
        assertEquals("video/mp4", clip.mimeType)
        // On this path, a status is exposed through the app's file provider authority.
        assertEquals("com.tools.auto.recover.deleted.messages.provider", clip.source.authority)

        // As the save button runs it: on the view model's scope, off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveMediaJob(viewModel, clip))
        waitUntil("the saved copy") { File(savedDir, "clip2.mp4").length() == 4L }
        // The save also refreshes the view model's saved list to hold just the copy.
        waitUntil("the saved list") { viewModel.savedFilesView.value?.map { it.name } == listOf("clip2.mp4") }
    }

    @Test
    fun theDownloadFolderStandsInForAMissingStatusesFolder() {
        val media = File(root, "Android/media/com.whatsapp/WhatsApp/Media")
        // .Statuses is removed, so listing has to fall back to .Status Download.
        File(media, ".Statuses").deleteRecursively()
        val downloads = File(media, ".Status Download").apply { mkdirs() }
        for (name in listOf("c.jpg", "a.jpg", "b.jpg")) File(downloads, name).writeBytes(byteArrayOf(1))

        val viewModel = StatusViewModel(app)
        viewModel.loadStatus()
        waitUntil("statuses through the file API") { viewModel.mediaFilesView.value != null }
        // Sorted before comparing, so only the set of names is checked here.
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), viewModel.mediaFilesView.value!!.map { it.name }.sorted())

        // The grant is stored without stream suppliers; listing needs only the provider's queries.
        PreferenceStore.getInstance().putString("key_wa_media_uri", DocumentsContract.buildTreeDocumentUri(
            FolderDocumentsProvider.AUTHORITY, "primary:Android/media/com.whatsapp/WhatsApp/Media").toString())
        val activity = Robolectric.buildActivity(SaverActivity::class.java).setup().get()
        val statusList = activity.list(StatusFragment::class.java)
        waitUntil("statuses") { statusList.adapter!!.itemCount > 0 }
        // Through the activity, the names come back in name order although they were written c, a,
        // b.
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), (statusList.adapter as BaseQuickAdapter<*, *>).data.map { (it as StatusDocument).name })
    }
}
