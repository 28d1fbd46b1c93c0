/*
 * Checks the three action buttons on the second emoji row against the matching entry of the
 * emoji_list array. Copy must put the emoji on the clipboard, share must send it as EXTRA_TEXT
 * inside a chooser intent, and the open button must send it to one fixed package. Row lookup,
 * clipboard reading and chooser setup come from the shared TextToolsTestSupport helpers.
 */
package com.tools.auto.recover.deleted.messages.features.emoji

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.clipboardText
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.installChooser
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiActivityTest {

    @Test
    fun rowButtonsCopyShareAndOpenTheEmojiInWhatsApp() {
        val activity = Robolectric.buildActivity(EmojiActivity::class.java).setup().get()
        // Row 1 of the list shows array index 1, so the two can be compared directly.
        val emoji = activity.resources.getStringArray(R.array.emoji_list)[1]
        val item = row(activity.findViewById<RecyclerView>(R.id.recycler_view), 1)

        item.findViewById<View>(R.id.btn_copy).performClick()
        assertEquals(emoji, clipboardText())

        item.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // Share starts a chooser; the real send intent is carried in its EXTRA_INTENT.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(emoji, shared.getStringExtra(Intent.EXTRA_TEXT))

        // installChooser runs before this click; the intent started by the open button again wraps
        // the send intent, now bound to the package checked below.
        installChooser()
        item.findViewById<View>(R.id.btn_open_in_wa).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        val toWhatsApp = opened.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.whatsapp", toWhatsApp.`package`)
        assertEquals(emoji, toWhatsApp.getStringExtra(Intent.EXTRA_TEXT))
    }
}
