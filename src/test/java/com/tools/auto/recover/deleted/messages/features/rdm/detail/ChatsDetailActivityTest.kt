/*
 * Exercises the screen that lists one sender's stored messages. Messages go in through the message
 * repository, and the activity opens with the sender in the bundle_key_sender extra. The adapter's
 * data is read back as text rows, with a date header shown as its bracketed header text. The tests
 * cover the date header and the deleted-only filter toggle, the per-message action dialog (copy,
 * mark as deleted, delete), finishing when no sender is given, and an empty chat dropping its
 * conversation.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import app.model.Conversation
import app.model.ReceivedMsg
import app.section.ChatListItem
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatsDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp

    /**
     * Drains the main looper, tests, and sleeps 20 ms, for up to 5 s. It then asserts the last
     * result, so a timeout fails the test.
     */
    private fun idle(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        assertTrue(check())
    }

    private fun open(sender: String) = Robolectric.buildActivity(
        ChatsDetailActivity::class.java,
        Intent(app, ChatsDetailActivity::class.java).putExtra("bundle_key_sender", sender)
    ).setup().get()

    /**
     * Turns each adapter item into a string. A message row gives its text; a row without
     * receivedMsg gives "[header]". A whole screen can then be compared as one list. The cast
     * throws if the adapter holds anything but ChatListItem.
     */
    private fun rows(activity: ChatsDetailActivity) =
        activity.adapter.data.map { (it as ChatListItem).receivedMsg?.msg ?: "[${it.header}]" }

    @Test
    fun showsOneSendersMessagesUnderOneDateHeaderAndFiltersDeletedOnes() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            app.messageRepository().insert(arrayOf(
                ReceivedMsg(0, "Ann", "first", 1, "d", "", false, now, now),
                ReceivedMsg(0, "Ann", "second", 2, "d", "", true, now + 1, now + 1),
                ReceivedMsg(0, "Bob", "other", 3, "d", "", false, now, now)
            ))
        }
        val activity = open("Ann")
        idle { activity.adapter.data.isNotEmpty() }
        val today = app.getString(R.string.date_today)
        // Both of Ann's messages are from now, so a single today header heads them.
        assertEquals(listOf("[$today]", "first", "second"), rows(activity))

        // The filter button toggles: the first click keeps only waDeleted rows, and the second
        // brings all rows back.
        activity.findViewById<View>(R.id.btn_filter).performClick()
        assertEquals(listOf("[$today]", "second"), rows(activity))
        activity.findViewById<View>(R.id.btn_filter).performClick()
        assertEquals(listOf("[$today]", "first", "second"), rows(activity))
    }

    @Test
    fun messageActionsCopyMarkAndDelete() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            app.messageRepository().insert(arrayOf(
                ReceivedMsg(0, "Dan", "keep me", 1, "d", "", false, now, now),
                ReceivedMsg(0, "Dan", "drop me", 2, "d", "", false, now + 1, now + 1)
            ))
        }
        val activity = open("Dan")
        // Three rows: the date header and both messages. Position 1 is "keep me" and position 2 is
        // "drop me".
        idle { activity.adapter.data.size == 3 }
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Taps the row to open its action dialog, then looks up the button by its label among the
        // dialog's views. single needs exactly one TextView with exactly that text, so a label
        // that also appears elsewhere in the dialog makes it throw.
        fun action(position: Int, label: Int) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val root = dialog.window!!.decorView
            val buttons = ArrayList<View>()
            root.findViewsWithText(buttons, app.getString(label), View.FIND_VIEWS_WITH_TEXT)
            buttons.single { (it as android.widget.TextView).text.toString() == app.getString(label) }.performClick()
        }
        action(1, R.string.rdm_copy)
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("keep me", clipboard.primaryClip!!.getItemAt(0).text.toString())
        action(1, R.string.rdm_mark_deleted)
        // The row count stays at three; only the message's waDeleted flag changes.
        idle { rows(activity).size == 3 && activity.adapter.data.any { (it as ChatListItem).receivedMsg?.waDeleted == true } }
        action(2, R.string.rdm_delete)
        idle { rows(activity) == listOf("[${app.getString(R.string.date_today)}]", "keep me") }
    }

    @Test
    fun withoutASenderTheScreenClosesWithoutCrashing() {
        val activity = Robolectric.buildActivity(ChatsDetailActivity::class.java).setup().get()
        // With no sender extra, setup still completes and the activity is already finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyChatShowsTheEmptyStateAndDropsItsConversation() {
        runBlocking(Dispatchers.IO) {
            app.conversationRepository().insert(arrayOf(Conversation("Cid", "C", null, "gone", 1, "", "d", 1, 1)))
        }
        val activity = open("Cid")
        idle { activity.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        // The conversation was stored with no messages, so opening it both shows the empty layout
        // and removes that conversation from the session repository.
        idle { runBlocking(Dispatchers.IO) { app.sessionRepository().getConversation("Cid") } == null }
    }
}
