/*
 * Tests the text repeater screen through its views. Text and count are typed in, the new-line
 * switch is set, and the repeat button fills the result view. The result can be copied and shared.
 * Bad input is refused with a field error and an empty result. The prefix row opens the country
 * chooser and takes its result.
 */
package com.tools.auto.recover.deleted.messages.features.repeater

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.clipboardText
import com.tools.auto.recover.deleted.messages.features.direct.country.CountryChooseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepeaterActivityTest {

    /**
     * Fills both fields, sets the switch, clicks repeat, and returns what the result view shows;
     * for refused input that is an empty string.
     */
    private fun repeat(activity: RepeaterActivity, text: String, count: String, newLine: Boolean): String {
        activity.findViewById<EditText>(R.id.et_text).setText(text)
        activity.findViewById<EditText>(R.id.et_numbers).setText(count)
        activity.findViewById<SwitchCompat>(R.id.switch_new_line).isChecked = newLine
        activity.findViewById<View>(R.id.btn_repeat).performClick()
        return activity.findViewById<TextView>(R.id.tv_result).text.toString()
    }

    @Test
    fun repeatsTheTextThenCopiesAndSharesIt() {
        val activity = Robolectric.buildActivity(RepeaterActivity::class.java).setup().get()
        // With the switch on, every copy ends with a newline, the last one included: "ab" times 3
        // gives "ab\nab\nab\n".
        assertEquals("ab\nab\nab\n", repeat(activity, "ab", "3", true))
        // The text is trimmed before repeating, so " ab " becomes "ab", joined three times with no
        // separator.
        assertEquals("ababab", repeat(activity, " ab ", "3", false))

        activity.findViewById<View>(R.id.btn_copy).performClick()
        assertEquals("ababab", clipboardText())
        activity.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // Share starts a chooser whose EXTRA_INTENT is the send intent carrying the last result.
        assertEquals("ababab", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun refusesAnEmptyTextOrCountAndTooManyCopies() {
        val activity = Robolectric.buildActivity(RepeaterActivity::class.java).setup().get()
        val text = activity.findViewById<EditText>(R.id.et_text)
        val numbers = activity.findViewById<EditText>(R.id.et_numbers)

        // Blank text counts as empty: the result stays empty and the text field shows the hint
        // string as its error.
        assertEquals("", repeat(activity, "  ", "3", false))
        assertEquals(activity.getString(R.string.repeater_text_hint), text.error.toString())
        assertEquals("", repeat(activity, "ab", "", false))
        assertEquals(activity.getString(R.string.repeater_numbers), numbers.error.toString())
        // 10000 is the largest count accepted: 10001 sets the limit error, while 10000 copies of
        // "a" give exactly 10000 characters.
        assertEquals("", repeat(activity, "ab", "10001", false))
        assertEquals(activity.getString(R.string.repeater_limit_tips), numbers.error.toString())
        assertEquals(10000, repeat(activity, "a", "10000", false).length)
    }

    @Test
    fun takesTheCountryPrefixFromTheChooser() {
        val activity = Robolectric.buildActivity(RepeaterActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.prefix_layout).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CountryChooseActivity::class.java.name, request.intent.component!!.className)

        val data = Intent().putExtra("key_country_code", "IN").putExtra("key_code", "91")
        // Delivers the chooser's result with a country code and a dialing code. The activity keeps
        // the country code and shows the dialing code with a leading plus.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        assertEquals("IN", activity.countryCode)
        assertEquals("+91", activity.findViewById<TextView>(R.id.prefix_text).text.toString())
    }
}
