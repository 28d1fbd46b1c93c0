/*
 * Runs the cleaner screens end to end over a temporary folder that MediaFolderProvider exposes as
 * a document tree, with its URI stored under the key the cleaner reads. Counts load on background
 * threads, so waitFor alternates looper idling with short sleeps, and list rows only exist after
 * laidOut forces a measure and layout. The detail screen, the confirmation dialog and the cleaning
 * screens are each built from the intent the screen before started, in the order a user moves
 * through them.
 */
package com.tools.auto.recover.deleted.messages.features.clean

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.DetailViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.tools.auto.recover.deleted.messages.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceStore
import java.io.File
import java.time.Duration

/**
 * The cleaner as a user runs it on API 35, over the media-folder grant of a temporary messenger
 * media folder: the overview counts, a category opens, a selected file is deleted after
 * confirming, and the cleaning screens follow.
 */
@RunWith(RobolectricTestRunner::class)
class CleanActivityTest {
    @get:Rule
    val temp = TemporaryFolder()

    private fun file(path: String, size: Int) = File(temp.root, path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    /** Runs the main looper until [done], while the loaders work on their own threads. */
    private fun waitFor(done: () -> Boolean) {
        // 200 rounds of 50 ms looper time plus a 10 ms sleep allow about 10 simulated seconds and
        // 2 real seconds before the wait fails.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun RecyclerView.laidOut() = apply {
        // A fixed 480x1600 frame makes the RecyclerView create child views for the rows that fit.
        // Left unmeasured, it has no children to read.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 1600)
    }

    @Test
    fun countsOpensDeletesAndCleans() {
        // The images are 1000, 2000 and 500 bytes (the last one under Sent), and the voice note is
        // 1024. That is four files and 4524 bytes, which the overview shows as 4 KB.
        val kept = file("WhatsApp Images/a.jpg", 1000)
        val deleted = file("WhatsApp Images/b.jpg", 2000)
        file("WhatsApp Images/Sent/c.jpg", 500)
        file("WhatsApp Voice Notes/202501/v.opus", 1024)
        // Empty folders for the other categories, so together with images and voice notes there
        // are seven rows.
        for (folder in listOf("WhatsApp Video", "WhatsApp Audio", "WhatsApp Documents", "WhatsApp Animated Gifs", "WallPaper")) {
            File(temp.root, folder).mkdirs()
        }
        // install returns the tree URI for temp.root, and storing it under this key is how the
        // cleaner finds its granted folder.
        PreferenceStore.getInstance().putString("key_wa_media_uri", MediaFolderProvider.install(temp.root).toString())

        val overview = Robolectric.buildActivity(CleanActivity::class.java).setup().get()
        val filesFound = overview.findViewById<TextView>(R.id.tv_files_found)
        val categories = overview.findViewById<RecyclerView>(R.id.recycler_view)
        // A folder's count can show before its row stops loading: wait for the image row to finish.
        waitFor {
            filesFound.text == "4 files found" &&
                categories.laidOut().getChildAt(0)?.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE
        }
        assertEquals("4 KB", overview.findViewById<TextView>(R.id.tv_total_size).text)
        assertEquals(7, categories.childCount)
        // Row 0 is the image category: a.jpg, b.jpg and Sent/c.jpg give 3 files.
        assertEquals("3 files", categories.getChildAt(0).findViewById<TextView>(R.id.tv_desc).text)

        categories.getChildAt(0).performClick()
        val open = shadowOf(overview).nextStartedActivity
        assertEquals("image", open.getStringExtra("BUNDLE_KEY_TYPE"))
        val detail = Robolectric.buildActivity(CleanDetailActivity::class.java, open).setup().get()
        // The received page lists the two files outside "Sent".
        lateinit var page: RecyclerView
        waitFor {
            // Looked up again on every round, because the pager only creates the page's list once
            // its fragment is attached.
            page = detail.findViewById<View>(R.id.view_pager).rootView.findViewById(R.id.recycler_view)
            page.adapter?.itemCount == 2
        }
        page.laidOut()
        val delete = detail.findViewById<Button>(R.id.btn_delete)
        assertFalse(delete.isEnabled)
        // Row 1 is b.jpg at 2000 bytes, which the button shows as 2.0 KB.
        page.getChildAt(1).findViewById<View>(R.id.btn_item_check).performClick()
        assertTrue(delete.isEnabled)
        assertEquals("Delete (2.0 KB)", delete.text)

        delete.performClick()
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        // There is no looper idling before the file checks, so the delete has already run by the
        // time the click returns.
        confirm.getActionButton(WhichButton.POSITIVE).performClick()
        assertFalse(deleted.exists())
        assertTrue(kept.exists())
        assertTrue(detail.isFinishing)

        // System animations off: the cleaning animation goes straight to its end.
        Settings.Global.putFloat(detail.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val cleaning = Robolectric.buildActivity(CleaningActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Waiting for any started intent is enough here, because the assert below checks which
        // screen it is.
        waitFor { shadowOf(cleaning).peekNextStartedActivity() != null }
        assertEquals(CleaningSuccessActivity::class.java.name, shadowOf(cleaning).nextStartedActivity.component!!.className)
    }

    @Test
    fun pagesWhoseViewsAreRebuiltFollowTheListOnlyWhileTheyHaveAView() {
        file("WhatsApp Images/a.jpg", 1000)
        file("WhatsApp Images/Sent/b.jpg", 1000)
        PreferenceStore.getInstance().putString("key_wa_media_uri", MediaFolderProvider.install(temp.root).toString())
        val open = Intent().putExtra("BUNDLE_KEY_TYPE", "image")
        val detail = Robolectric.buildActivity(CleanDetailActivity::class.java, open).setup().get()
        val fragments = detail.supportFragmentManager
        // Jumping to page 1 without a smooth scroll makes the pager create both page fragments,
        // which the wait then checks for.
        detail.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        waitFor { fragments.fragments.size == 2 && fragments.fragments.all { it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 } }
        val pages = fragments.fragments.toList()
        // Detaching destroys each page's view but keeps the fragment, so the list changes below
        // happen while no view is watching.
        pages.forEach { fragments.beginTransaction().detach(it).commitNow() }
        // The lists change while the pages have no view.
        val viewModel = ViewModelProvider(detail)[DetailViewModel::class.java]
        // If a page applied these empty lists, it would show 0 rows after reattaching, but the
        // wait below expects 1 row on each page, reloaded from its folder.
        viewModel.receivedDocuments.value = emptyList()
        viewModel.sentDocuments.value = emptyList()
        // Rebuilt, each page loads its folder again and shows it.
        pages.forEach { fragments.beginTransaction().attach(it).commitNow() }
        waitFor { pages.all { it.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 1 } }
    }

    @Test
    fun aMissingFolderShowsAsAnEmptyOne() {
        file("WhatsApp Images/a.jpg", 1000)
        PreferenceStore.getInstance().putString("key_wa_media_uri", MediaFolderProvider.install(temp.root).toString())
        val overview = Robolectric.buildActivity(CleanActivity::class.java).setup().get()
        val categories = overview.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor {
            categories.laidOut()
            // All seven rows must show a size, meaning every folder has finished loading,
            // including the WallPaper folder, which was never created.
            categories.childCount == 7 && (0 until 7).all { categories.getChildAt(it).findViewById<View>(R.id.tv_size).visibility == View.VISIBLE }
        }
        // Row 6 is WallPaper, the only category with no folder in this test.
        val wallpaper = categories.getChildAt(6)
        assertEquals("0 files", wallpaper.findViewById<TextView>(R.id.tv_desc).text)
        wallpaper.performClick()
        assertEquals("wallpaper", shadowOf(overview).nextStartedActivity.getStringExtra("BUNDLE_KEY_TYPE"))
    }
}
