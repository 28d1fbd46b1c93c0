package com.tools.auto.recover.deleted.messages.features.direct

import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.clipboardText
import com.tools.auto.recover.deleted.messages.features.TextToolsTestSupport.installChooser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class DirectChatActivityTest {

    private fun start(): DirectChatActivity {
        PreferenceStore.getInstance().putString("cur_dial_plan_code", "44")
        PreferenceStore.getInstance().putString("cur_dial_plan_country_code", "GB")
        return Robolectric.buildActivity(DirectChatActivity::class.java).setup().get()
    }

    @Test
    fun sendsTheChatLinkToTheMessengerAndCopiesTheShortLink() {
        val activity = start()
        assertEquals("+44", activity.findViewById<TextView>(R.id.tv_prefix).text.toString())
        activity.findViewById<EditText>(R.id.et_phone_number).setText("7700900123")
        activity.findViewById<EditText>(R.id.et_msg).setText("hi there")

        activity.findViewById<View>(R.id.btn_direct_link).performClick()
        assertEquals("https://wa.me/447700900123?text=hi+there", clipboardText())

        installChooser()
        activity.findViewById<View>(R.id.btn_send).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val chat = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=447700900123&text=hi+there", chat.dataString)
        val business = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals("com.whatsapp.w4b", business.`package`)
    }

    @Test
    fun refusesAnEmptyNumber() {
        val activity = start()
        val number = activity.findViewById<EditText>(R.id.et_phone_number)
        activity.findViewById<View>(R.id.btn_send).performClick()
        activity.findViewById<View>(R.id.btn_direct_link).performClick()
        assertEquals(activity.getString(R.string.direct_chat_phone_tips), number.error.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun prefixMenuStoresTheChosenDialPlan() {
        val activity = start()
        activity.findViewById<View>(R.id.number_prefix_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull(window)
        val list = (window.contentView as? ListView) ?: window.contentView.findViewById(android.R.id.list) as ListView
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == "IN(+91)" }
        list.performItemClick(list, position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("+91", activity.findViewById<TextView>(R.id.tv_prefix).text.toString())
        assertEquals("91", PreferenceStore.getInstance().getString("cur_dial_plan_code"))
        assertEquals("IN", PreferenceStore.getInstance().getString("cur_dial_plan_country_code"))
        activity.findViewById<EditText>(R.id.et_phone_number).setText("98765")
        activity.findViewById<View>(R.id.btn_direct_link).performClick()
        assertEquals("https://wa.me/9198765", clipboardText())
    }

    @Test
    fun withNoStoredDialPlanTheNumberIsTheDigitsTyped() {
        PreferenceStore.getInstance().prefs.edit().clear().commit()
        val activity = Robolectric.buildActivity(DirectChatActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_phone_number).setText("5551234567")
        activity.findViewById<View>(R.id.btn_direct_link).performClick()
        assertEquals("https://wa.me/5551234567", clipboardText())
    }
}
