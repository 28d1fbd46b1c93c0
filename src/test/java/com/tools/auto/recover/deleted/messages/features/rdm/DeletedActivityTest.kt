/*
 * Drives the deleted-chats screen under Robolectric. Rows are written straight into the app's
 * repositories and media DAO, then the activity is built, and each ViewPager page's RecyclerView
 * is checked after the main looper drains. The first test follows one path from start to end: two
 * conversations and one medium are seeded; a long press selects the newest chat and the selection
 * bar deletes it; a tap launches the detail screen; and the medium's delete button plus the
 * dialog's positive button remove both the row and its file. The second test checks that with no
 * rows each page shows its empty layout.
 */
package com.tools.auto.recover.deleted.messages.features.rdm

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.Conversation
import app.model.TempMedia
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeletedActivityTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp

    /**
     * Drains the main looper, then polls check every 20 ms for up to 5 s, because repository
     * writes and flows finish on other threads. On timeout, the final assertTrue fails with the
     * last result. The default check is always true, so a bare idle() is a single looper drain.
     */
    private fun idle(check: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        assertTrue(check())
    }

    private fun page(activity: DeletedActivity, index: Int): View {
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        pager.currentItem = index
        idle()
        // Maps every fragment in the activity's manager to its view and takes the one at index.
        // This relies on the fragments being listed in page order and all having views;
        // requireView throws for a fragment without one.
        return activity.supportFragmentManager.fragments.map { it.requireView() }[index]
    }

    /**
     * Robolectric gives the list no real layout pass, so it is measured and laid out at a fixed
     * 1080 x 1920. Without this, findViewHolderForAdapterPosition finds no bound rows.
     */
    private fun RecyclerView.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun showsStoredChatsAndMediaAndDeletesASelectedChatAndAMedium() {
        // A real file under cache_images whose path goes into the media row, so deleting the
        // medium can be checked to remove the file too.
        val kept = File(app.getExternalFilesDir(null), "cache_images/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        runBlocking(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            app.conversationRepository().insert(arrayOf(Conversation("Ann", "A", null, "hi", 1, "", "d", now, now)))
            // Bob's last timestamp is one higher than Ann's, which puts Bob at adapter position 0
            // under newest-first ordering.
            app.conversationRepository().insert(arrayOf(Conversation("Bob", "B", null, "yo", 2, "", "d", now, now + 1)))
            app.backupMediaDao().insert(TempMedia(0, "a.jpg", kept.path, 1, 1, 0, "image/jpeg", "image", "", "content://m/1", now, now, 1))
        }
        val activity = Robolectric.buildActivity(DeletedActivity::class.java).setup().get()
        val chats = page(activity, 0)
        val list = chats.findViewById<RecyclerView>(R.id.recycler_view)
        idle { list.adapter!!.itemCount == 2 }
        list.layoutNow()
        assertEquals(View.VISIBLE, list.visibility)

        // long press selects Bob (newest first), the selection bar deletes it
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.select_layout).visibility)
        assertEquals("1", activity.findViewById<android.widget.TextView>(R.id.tv_select_count).text.toString())
        activity.findViewById<View>(R.id.btn_select_delete).performClick()
        // Passes only when the session repository's first emission holds Ann alone, so the delete
        // must reach the database, not just the adapter.
        idle { runBlocking(Dispatchers.IO) { app.sessionRepository().getAll().first() }.map { it.sender } == listOf("Ann") }

        // a tap opens the sender's messages
        idle { list.adapter!!.itemCount == 1 }
        list.layoutNow()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The shadow records the started intent instead of launching the activity, so only the
        // intent's target and extra are checked.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatsDetailActivity::class.java.name, started.component!!.className)
        assertEquals("Ann", started.getStringExtra("bundle_key_sender"))

        val media = page(activity, 1)
        val mediaList = media.findViewById<RecyclerView>(R.id.recycler_view)
        // The page shows two items for the single stored medium; the delete button is taken from
        // the row at position 1.
        idle { mediaList.adapter!!.itemCount == 2 }
        mediaList.layoutNow()
        mediaList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // An empty getKept shows the row left the database; the next assertion then checks that
        // the file at its stored path is gone as well.
        idle { runBlocking(Dispatchers.IO) { app.backupMediaDao().getKept().first() }.isEmpty() }
        assertFalse(kept.exists())
        // With its only medium deleted, the media page falls back to its empty layout.
        idle { media.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
    }

    @Test
    fun showsTheEmptyStateWithoutRows() {
        val activity = Robolectric.buildActivity(DeletedActivity::class.java).setup().get()
        val chats = page(activity, 0)
        // No rows were seeded, so both pages must settle on their empty layouts.
        idle { chats.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        val media = page(activity, 1)
        idle { media.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
    }
}
