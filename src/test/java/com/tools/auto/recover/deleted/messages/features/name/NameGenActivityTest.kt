/*
 * Drives the name generator: the typed text is rebuilt as a list of styled variants, each framed
 * by the chosen left prefix, middle decoration and right suffix. A long click on the left button
 * opens the "left_dialog" picker, a click on the right button picks a suffix, and the emoji button
 * opens a panel that inserts at the cursor. Both dialogs are awaited with waitFor because they are
 * added and removed asynchronously. rows reads each variant's text through the shared row helper.
 */
package com.tools.auto.recover.deleted.messages.features.name

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EmojiPanDialogFragment
import app.ui.dialog.LeftDialogFragment
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.clipboardText
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.row
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NameGenActivityTest {

    /**
     * Reads every adapter position through row, so the item count and the bound text views must
     * agree.
     */
    private fun rows(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tv_text).text.toString() }

    @Test
    fun variantsOfTheTypedNameTakeTheChosenPrefix() {
        val activity = Robolectric.buildActivity(NameGenActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        activity.findViewById<EditText>(R.id.iv_input).setText("Jo")
        val bold = "\uD835\uDC09\uD835\uDC28" // J o in bold
        val middle = activity.findViewById<TextView>(R.id.btnMiddle).text.toString()
        // One variant must put the bold form of the name between two copies of the middle button's
        // text, inside the ꧁ ꧂ frame.
        assertTrue(rows(list).contains("꧁" + middle + bold + middle + "꧂"))

        activity.findViewById<View>(R.id.btnLeft).performLongClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("left_dialog") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("left_dialog") as LeftDialogFragment
        val prefix = activity.resources.getStringArray(R.array.prefix)[3]
        // Clicking row 3 picks index 3 of the prefix array; waiting until the picker is no longer
        // added shows that it dismissed itself.
        row(picker.requireView().findViewById(R.id.recycler_view), 3).performClick()
        waitFor { !picker.isAdded }

        assertEquals(prefix, activity.findViewById<TextView>(R.id.btnLeft).text.toString())
        val names = rows(list)
        // After the choice the left button shows the prefix and every variant starts with it; copy
        // on row 0 copies that variant's full text.
        assertTrue(names.all { it.startsWith(prefix) })
        row(list, 0).findViewById<View>(R.id.btn_copy).performClick()
        assertEquals(names[0], clipboardText())
    }

    @Test
    fun randomPartsAndThePanelEmojiGoIntoEveryVariant() {
        val activity = Robolectric.buildActivity(NameGenActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        activity.findViewById<View>(R.id.btnRight).performClick()
        val right = activity.findViewById<TextView>(R.id.btnRight).text.toString()
        // A plain click on the right button sets one entry of the suffix array, and every variant
        // must end with it.
        assertTrue(activity.resources.getStringArray(R.array.suffix).contains(right))
        assertTrue(rows(list).all { it.endsWith(right) })

        val input = activity.findViewById<EditText>(R.id.iv_input)
        input.setText("Al")
        // The cursor sits at the end of "Al", so the emoji picked from the panel lands after it
        // and the input becomes "Al" followed by the emoji.
        input.setSelection(2)
        activity.findViewById<View>(R.id.btn_emoji).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("emoji_pan_dialog") != null }
        val panel = activity.supportFragmentManager.findFragmentByTag("emoji_pan_dialog") as EmojiPanDialogFragment
        val emoji = activity.resources.getStringArray(R.array.prefix_emoji)[0]
        row(panel.requireView().findViewById(R.id.recycler_view), 0).performClick()
        waitFor { !panel.isAdded }
        assertEquals("Al$emoji", input.text.toString())
        // The edited input flows on to the list, so at least one variant contains the emoji.
        assertTrue(rows(list).any { it.contains(emoji) })
    }
}
