package com.tools.auto.recover.deleted.messages.features.clean

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleaningActivityTest {

    @Test
    fun animationEndsOnTheResultScreenWithTheNextFeatures() {
        // The cleaner pages start it from their activity once the files are deleted.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        CleaningActivity.start(page)
        val started = shadowOf(page).nextStartedActivity
        val cleaning = Robolectric.buildActivity(CleaningActivity::class.java, started).setup().get()

        // The host's part: the window server tells the view that it shows, so its drawable runs.
        cleaning.binding.animationView.onVisibilityAggregated(true)
        // The 1.5 s animation ends on the result screen.
        for (i in 0 until 100) {
            if (shadowOf(cleaning).peekNextStartedActivity() != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val next = shadowOf(cleaning).nextStartedActivity
        assertEquals(CleaningSuccessActivity::class.java.name, next.component!!.className)
        assertEquals("clean", next.getStringExtra("key_from"))
        assertTrue(cleaning.isFinishing)

        val success = Robolectric.buildActivity(CleaningSuccessActivity::class.java, next).setup().get()
        val list = success.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 480, 1600)
        assertEquals(listOf("recover", "status", "direct", "repeater", "web_wa"), success.adapter.data.map { it.key })
        assertEquals(5, list.childCount)
    }
}
