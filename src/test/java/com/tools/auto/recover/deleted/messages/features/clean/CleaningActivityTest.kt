package com.tools.auto.recover.deleted.messages.features.clean

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import com.tools.auto.recover.deleted.messages.features.rdm.service.RecoverNotificationListenerService
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleaningActivityTest {

    @Test
    fun animationEndsOnTheResultScreenWithTheNextFeatures() {
        // A device with system animations off: the animation goes straight to its end.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The cleaner pages start it from their activity once the files are deleted.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        CleaningActivity.start(page)
        val started = shadowOf(page).nextStartedActivity
        val cleaning = Robolectric.buildActivity(CleaningActivity::class.java, started).setup().get()

        // The animation's end opens the result screen.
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

    @Test
    fun theNextFeaturesAskForWhatTheDashboardsGateChecks() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${RecoverNotificationListenerService::class.java.name}")
        fun openRecover(): String {
            val success = Robolectric.buildActivity(CleaningSuccessActivity::class.java).setup().get()
            val list = success.findViewById<RecyclerView>(R.id.recycler_view)
            list.measure(0, 0)
            list.layout(0, 0, 480, 1600)
            list.getChildAt(0).findViewById<View>(R.id.btn_item_open).performClick()
            return shadowOf(success).nextStartedActivity.component!!.className
        }
        assertEquals(PermissionsSimpleActivity::class.java.name, openRecover())

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(DeletedActivity::class.java.name, openRecover())
    }
}
