package com.tools.auto.recover.deleted.messages.features.direct.country

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.row
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryChooseActivityTest {

    @Test
    fun listsFiltersAndReturnsTheChosenCountry() {
        val activity = Robolectric.buildActivity(CountryChooseActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { activity.adapter != null }
        val total = activity.adapter!!.itemCount
        assertTrue("the shipped dial plan is listed", total > 200)

        // Name, ISO code or dial code all match; the search is case-insensitive.
        activity.findViewById<EditText>(R.id.et_search).setText("INDIA")
        waitFor { activity.adapter!!.itemCount < total }
        assertEquals(listOf("India"), activity.adapter!!.data.map { it.name })
        activity.findViewById<EditText>(R.id.et_search).setText("")
        waitFor { activity.adapter!!.itemCount == total }
        activity.findViewById<EditText>(R.id.et_search).setText("44")
        waitFor { activity.adapter!!.itemCount < total }
        assertTrue(activity.adapter!!.data.any { it.countryCode == "GB" })

        val position = activity.adapter!!.data.indexOfFirst { it.countryCode == "GB" }
        row(list, position).performClick()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("GB", result.resultIntent.getStringExtra("key_country_code"))
        assertEquals("44", result.resultIntent.getStringExtra("key_code"))
    }
}
