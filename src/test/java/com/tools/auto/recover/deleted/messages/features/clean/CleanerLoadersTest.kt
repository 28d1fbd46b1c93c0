/*
 * Calls the cleaner's loaders and view model directly, without screens, over two kinds of storage.
 * One is a temporary folder exposed through MediaFolderProvider as a document tree, and the other
 * is Robolectric's external storage read as plain files. FileInfoLoader and CommonFileInfoLoader
 * fill a FileInfo's count and size in place, DocumentFileLoader returns a page's entries wrapped
 * in CleanResult.Success, and DetailViewModel lists and deletes through LiveData. Files are filled
 * with zero bytes, so every expected size is a plain sum of lengths.
 */
package com.tools.auto.recover.deleted.messages.features.clean

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.documentfile.provider.DocumentFile
import app.cleaner.CleanResult
import app.cleaner.CommonFileInfoLoader
import app.cleaner.DetailViewModel
import app.cleaner.DocumentFileLoader
import app.cleaner.FileInfoLoader
import app.files2.FileDetail
import app.files2.FileInfo
import com.google.android.gms.internal.ads.FileRepository
import com.tools.auto.recover.deleted.messages.R
import prefs.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The counting and listing rules of the cleaner over the media-folder grant, and its delete. */
@RunWith(RobolectricTestRunner::class)
class CleanerLoadersTest {
    @get:Rule
    val temp = TemporaryFolder()

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun file(path: String, size: Int) = File(temp.root, path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    @Test
    fun countsTopLevelAndSentFilesButNestedVoiceNotes() {
        file("WhatsApp Images/a.jpg", 100)
        file("WhatsApp Images/.nomedia", 0)
        file("WhatsApp Images/Sent/b.jpg", 200)
        file("WhatsApp Images/Private/c.jpg", 400)
        // Voice notes sit one level deeper, in dated folders, and under Sent as well: 30 + 50 = 80
        // bytes over 2 files.
        file("WhatsApp Voice Notes/202501/v1.opus", 30)
        file("WhatsApp Voice Notes/Sent/202502/v2.opus", 50)
        val tree = DocumentFile.fromTreeUri(app, MediaFolderProvider.install(temp.root))!!

        val images = FileInfo("image", 0, R.string.cleaner_image, "WhatsApp Images", 112)
        FileInfoLoader(tree.findFile("WhatsApp Images")!!, images, FileRepository()).load()
        // .nomedia and folders other than Sent are not counted.
        assertEquals(2L, images.count)
        // 300 is a.jpg's 100 plus Sent/b.jpg's 200, while the 400 bytes of Private/c.jpg stay out.
        assertEquals(300L, images.size)
        // loading is already false, so load() finished on this thread.
        assertFalse(images.loading)

        val voice = FileInfo("voice", 0, R.string.cleaner_voice_notes, "WhatsApp Voice Notes", 112)
        FileInfoLoader(tree.findFile("WhatsApp Voice Notes")!!, voice, FileRepository()).load()
        assertEquals(2L, voice.count)
        assertEquals(80L, voice.size)

        // Each category keeps its own folder.
        file("WhatsApp Video/v.mp4", 10)
        // Loading video after voice notes leaves the voice notes URI under the audio key, so one
        // category's load does not replace another's.
        FileInfoLoader(tree.findFile("WhatsApp Video")!!, FileInfo("video", 0, R.string.cleaner_video, "WhatsApp Video", 112), FileRepository()).load()
        assertEquals(tree.findFile("WhatsApp Voice Notes")!!.uri.toString(), PreferenceStore.getInstance().getString("key_wa_media_audio_uri"))
        assertEquals(tree.findFile("WhatsApp Video")!!.uri.toString(), PreferenceStore.getInstance().getString("key_wa_media_video_uri"))
    }

    @Test
    fun fileApiCountsAndListsTheNewerMediaFolderAndDeletesFromDisk() {
        // Below API 30 the cleaner reads <storage>/WhatsApp/Media or, when newer, the scoped copy.
        val media = "Android/media/com.whatsapp/WhatsApp/Media"
        File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images").mkdirs()
        val storage = Environment.getExternalStorageDirectory().path
        // The old layout exists but is stamped at 1000 ms, older than the scoped folder made just
        // now, so the newer one is read.
        val old = File(storage, "WhatsApp/Media").apply { setLastModified(1_000L) }
        old.listFiles()!!.forEach { it.setLastModified(1_000L) }
        val b = File(storage, "$media/WhatsApp Images/b.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(20)) }
        File(storage, "$media/WhatsApp Images/a.jpg").writeBytes(ByteArray(10))
        File(storage, "$media/WhatsApp Images/Sent/s.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(30)) }

        val images = FileInfo("image", 0, R.string.cleaner_image, "WhatsApp Images", 112)
        // Counts a, b and Sent/s: 10 + 20 + 30 = 60 bytes over 3 files.
        CommonFileInfoLoader(images, File(storage, "$media/WhatsApp Images")).load()
        assertEquals(3L, images.count)
        assertEquals(60L, images.size)

        val viewModel = DetailViewModel(app)
        viewModel.fileType.value = "image"
        viewModel.loadFileInfoList(false)
        // Up to 100 rounds of idling with 10 ms sleeps, waiting for the list that the background
        // load posts.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.receivedFiles.value != null) break
            Thread.sleep(10)
        }
        val received = viewModel.receivedFiles.value!!
        // Only received files are listed, in name order even though b.jpg was written first.
        // Sent/s.jpg belongs to the sent page.
        assertEquals(listOf("a.jpg", "b.jpg"), received.map { it.name })
        received[1].selected = true
        // The deletion and the updated list are both visible right after the call returns.
        viewModel.deleteSelectedFiles(false)
        assertEquals(listOf("a.jpg"), viewModel.receivedFiles.value!!.map { it.name })
        assertFalse(b.exists())
    }

    @Test
    fun listsReceivedAndSentPagesAndDeletesTheSelectedFromDisk() {
        val b = file("WhatsApp Video/b.mp4", 20)
        file("WhatsApp Video/a.mp4", 10)
        file("WhatsApp Video/Sent/s.mp4", 30)
        val treeUri = MediaFolderProvider.install(temp.root)

        // load() runs on the calling thread. The cast pins the success case, so any other result
        // fails the test with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val received = (DocumentFileLoader(app, treeUri, "video", false).load() as CleanResult.Success<List<FileDetail>>).data
        assertEquals(listOf("a.mp4", "b.mp4"), received.map { it.name })
        assertTrue(received.all { it.isMp4 && it.mimeType == "video/mp4" })
        // Passing true selects the Sent subfolder.
        @Suppress("UNCHECKED_CAST")
        val sent = (DocumentFileLoader(app, treeUri, "video", true).load() as CleanResult.Success<List<FileDetail>>).data
        assertEquals(listOf("s.mp4"), sent.map { it.name })
        // A type without a folder in the tree gives an empty page.
        @Suppress("UNCHECKED_CAST")
        assertTrue((DocumentFileLoader(app, treeUri, "gif", false).load() as CleanResult.Success<List<FileDetail>>).data.isEmpty())

        val viewModel = DetailViewModel(app)
        // The view model works on the list it is given: b.mp4 is marked and the list is handed
        // over without any load.
        received[1].selected = true
        viewModel.receivedDocuments.value = received
        viewModel.deleteSelectedEntries(false)
        assertEquals(listOf("a.mp4"), viewModel.receivedDocuments.value!!.map { it.name })
        assertFalse(b.exists())
        assertTrue(File(temp.root, "WhatsApp Video/a.mp4").exists())
    }
}
