/*
 * Robolectric tests of the stylish-text screen. Typing into the input fills the list with one row
 * per StylishFonts alphabet, and each row's copy button puts that row's text on the clipboard. The
 * emoji button opens a panel, and the chosen emoji is inserted at the cursor. The last test calls
 * StylishFonts.style with no activity, so a failure there points at the letter mapping rather than
 * at the screen wiring.
 */
package com.tools.auto.recover.deleted.messages.features.stylish

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EmojiPanDialogFragment
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.clipboardText
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.row
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StylishActivityTest {

    @Test
    fun showsTheTypedTextInEveryStyleAndCopiesOne() {
        // setup() runs the activity through create, start and resume, so the views and the adapter
        // exist before any text is typed.
        val activity = Robolectric.buildActivity(StylishActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        activity.findViewById<EditText>(R.id.et_input).setText("abc")

        // Every adapter position from 0 to itemCount - 1 is read, so rows holds one styled string
        // per alphabet and its size can be compared with the alphabet count.
        val rows = (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tv_text).text.toString() }
        assertEquals(StylishFonts.alphabets(activity).size, rows.size)
        assertTrue(rows.contains("\uD835\uDC1A\uD835\uDC1B\uD835\uDC1C")) // bold a b c
        // Each style is found by its value, so the test does not depend on the list position of
        // bold or circled text.
        assertTrue(rows.contains("ⓐⓑⓒ"))

        // rows[0] was captured before the click, so the copied text must equal exactly what the
        // first row displays.
        row(list, 0).findViewById<View>(R.id.btn_copy).performClick()
        assertEquals(rows[0], clipboardText())
    }

    @Test
    fun emojiPanelInsertsTheChosenEmojiAtTheCursor() {
        val activity = Robolectric.buildActivity(StylishActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_input)
        input.setText("ab")
        // The cursor sits between a and b, so an insert at the cursor gives a + emoji + b, while
        // an append would give ab + emoji.
        input.setSelection(1)

        activity.findViewById<View>(R.id.btn_emoji).performClick()
        // The dialog fragment is committed after the click returns, so the test polls for its tag
        // before casting; a lookup straight after the click could find nothing.
        waitFor { activity.supportFragmentManager.findFragmentByTag("emoji_pan_dialog") != null }
        val panel = activity.supportFragmentManager.findFragmentByTag("emoji_pan_dialog") as EmojiPanDialogFragment
        val grid = panel.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        // The expected text is index 2 of prefix_emoji and the click goes to grid row 2, so the
        // two match only while the adapter keeps the array's order.
        val emoji = activity.resources.getStringArray(R.array.prefix_emoji)[2]
        row(grid, 2).performClick()
        // Waiting until the panel is no longer added shows that a pick also dismisses the panel.
        waitFor { !panel.isAdded }

        assertEquals("a" + emoji + "b", input.text.toString())
        assertFalse(panel.isAdded)
    }

    @Test
    fun lettersChangeAndEverythingElseStays() {
        // Index 0 is taken as the bold alphabet. style changes only ASCII letters, so the space,
        // digit, punctuation and é pass through unchanged. Each styled letter is built with
        // Character.toChars because its code point lies above U+FFFF and needs a surrogate pair.
        val bold = StylishFonts.alphabets(RuntimeEnvironment.getApplication())[0]
        // a -> MATHEMATICAL BOLD SMALL A (U+1D41A), Z -> MATHEMATICAL BOLD CAPITAL Z (U+1D419)
        assertEquals(String(Character.toChars(0x1D41A)) + String(Character.toChars(0x1D419)) + " 1!é", StylishFonts.style("aZ 1!é", bold))
    }
}
