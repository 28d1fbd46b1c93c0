/*
 * Follows the quote flow from the category list to the detail list. The category list has one row
 * per entry of quotes_cat_keys, and clicking a row starts QuotesDetailActivity with a display name
 * and a type in "key_cat_name" and "key_cat_type". The detail screen uses the name as its title
 * and lists the non-blank lines of the asset file named after the type, with copy and share
 * buttons on each quote. A type with no matching quotes gives an empty list.
 */
package com.tools.auto.recover.deleted.messages.features.quotes

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.clipboardText
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.row
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuotesActivityTest {

    @Test
    fun aCategoryOpensItsQuotesWhichCopyAndShare() {
        val quotes = Robolectric.buildActivity(QuotesActivity::class.java).setup().get()
        val categories = quotes.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(quotes.resources.getStringArray(R.array.quotes_cat_keys).size, categories.adapter!!.itemCount)
        // Row 2 is the friendship category, so the started intent must carry the name "Friendship"
        // and the type "friendship".
        row(categories, 2).performClick()
        val open = shadowOf(quotes).nextStartedActivity
        assertEquals(QuotesDetailActivity::class.java.name, open.component!!.className)
        assertEquals("Friendship", open.getStringExtra("key_cat_name"))
        assertEquals("friendship", open.getStringExtra("key_cat_type"))

        // The intent from the click is handed to a new detail activity, the same way the system
        // would deliver it.
        val detail = Robolectric.buildActivity(QuotesDetailActivity::class.java, open).setup().get()
        assertEquals("Friendship", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // The expected quotes are read straight from the asset with blank lines dropped, so both
        // the list count and the text of row 1 can be compared against them.
        val expected = detail.assets.open("quotes/friendship.txt").bufferedReader().readLines().filter { it.isNotBlank() }
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(expected.size, list.adapter!!.itemCount)
        row(list, 1).findViewById<View>(R.id.btn_copy).performClick()
        assertEquals(expected[1], clipboardText())
        row(list, 1).findViewById<View>(R.id.btn_share).performClick()
        // Share starts a chooser, so the quote is read from the send intent wrapped in its
        // EXTRA_INTENT.
        val shared = shadowOf(detail).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(expected[1], shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anUnknownCategoryHasNoQuotes() {
        // A type that matches no category still opens the screen and gives an adapter with no
        // items rather than failing.
        val intent = Intent().putExtra("key_cat_name", "x").putExtra("key_cat_type", "nothing")
        val detail = Robolectric.buildActivity(QuotesDetailActivity::class.java, intent).setup().get()
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
