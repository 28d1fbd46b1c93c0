/*
 * Checks that the Robolectric application is MyApp and that AppContext returns that same instance.
 * It also checks that AppLog writes at debug level to the platform log, and that the activity
 * counter and the stored foreground-start time follow one activity's start and stop.
 */
package com.tools.auto.recover.deleted.messages.app

import android.app.Activity
import android.util.Log
import app.logging.AppLog
import com.tools.auto.recover.deleted.messages.ads.BaseStartAdApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import prefs.PreferenceStore
import util.AppContext

@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    @Test
    fun startsWithContextPreferencesAndLogListener() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        assertSame(app, AppContext.get())

        AppLog.log("app log line")
        // last picks the newest matching line, since ShadowLog keeps every log line of the test.
        val line = ShadowLog.getLogs().last { it.msg == "app log line" }
        assertEquals(Log.DEBUG, line.type)
    }

    @Test
    fun firstStartedActivityStoresForegroundStart() {
        // Activities of other tests in this JVM are never stopped: start from the background.
        BaseStartAdApp.activityCount = 0
        // Read before setup(), so a time stored during the start can be no earlier than this.
        val before = System.currentTimeMillis()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(1, BaseStartAdApp.activityCount)
        val start = PreferenceStore.getInstance().prefs.getLong("key_foreground_start_ms", 0L)
        assertTrue(start >= before)

        controller.stop()
        assertEquals(0, BaseStartAdApp.activityCount)
    }
}
