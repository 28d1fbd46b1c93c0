/*
 * Drives BlankTextActivity through its views. The limit field sets how many filler characters are
 * made, the new-line box puts a newline after each one and is saved to preferences, and the
 * messenger switch decides whether the send intent is bound to one package. Output is read from
 * the clipboard and from the EXTRA_INTENT wrapped inside the started chooser intent.
 */
package com.tools.auto.recover.deleted.messages.features.blank

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.clipboardText
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.installChooser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class BlankTextActivityTest {

    @Test
    fun copiesBlankTextOfTheChosenLengthWithAndWithoutNewLines() {
        val activity = Robolectric.buildActivity(BlankTextActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.limit_input).setText("3")
        activity.findViewById<View>(R.id.btn_copy).performClick()
        // A limit of 3 gives three characters with no separators while the new-line box is off.
        assertEquals("\u3164\u3164\u3164", clipboardText())

        activity.findViewById<CheckBox>(R.id.new_line_check_box).performClick()
        assertTrue(PreferenceStore.getInstance().getBoolean("key_blank_new_line", false))
        activity.findViewById<View>(R.id.btn_copy).performClick()
        // With the box checked, 3 gives three characters each followed by a newline, so the text
        // also ends with one.
        assertEquals("\u3164\n\u3164\n\u3164\n", clipboardText())
    }

    @Test
    fun sendsToWhatsAppOrAnyAppAsTheSwitchSays() {
        val activity = Robolectric.buildActivity(BlankTextActivity::class.java).setup().get()
        installChooser()
        activity.findViewById<EditText>(R.id.limit_input).setText("2")
        activity.findViewById<View>(R.id.btn_send).performClick()
        // The started intent is the chooser, and the send intent itself sits inside it under
        // EXTRA_INTENT.
        val toWhatsApp = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.whatsapp", toWhatsApp.`package`)
        assertEquals("\u3164\u3164", toWhatsApp.getStringExtra(Intent.EXTRA_TEXT))

        // After the switch is toggled, the inner intent carries no package, so any app may take
        // it, while the text stays the same.
        activity.findViewById<CheckBox>(R.id.send_in_wa_check_box).performClick()
        activity.findViewById<View>(R.id.btn_send).performClick()
        val toAny = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertNull(toAny.`package`)
        assertEquals("\u3164\u3164", toAny.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun refusesAnEmptyOrTooLargeLimit() {
        val activity = Robolectric.buildActivity(BlankTextActivity::class.java).setup().get()
        val tip = activity.getString(R.string.blank_limit_need_tips)
        // An empty field, zero and a value too large must each stop before any intent is built.
        for (limit in listOf("", "0", "10001")) {
            // Reset so the toast read belongs to this round and not to the previous value.
            ShadowToast.reset()
            activity.findViewById<EditText>(R.id.limit_input).setText(limit)
            activity.findViewById<View>(R.id.btn_send).performClick()
            assertEquals(tip, ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
