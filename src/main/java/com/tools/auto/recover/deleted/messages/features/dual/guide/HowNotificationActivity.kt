package com.tools.auto.recover.deleted.messages.features.dual.guide

import android.os.Bundle
import android.view.View
import app.media2.HomeActivity
import app.ui.clicks.DualWaClickListener
import app.ui.clicks.NotificationGuideClickListener
import com.tools.auto.recover.deleted.messages.R

/** The notification guide, the last step before the dual web client. */
class HowNotificationActivity : HomeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_notification)
        findViewById<View>(R.id.btn_next).setOnClickListener(DualWaClickListener(this, 0))
        findViewById<View>(R.id.btn_back).setOnClickListener(NotificationGuideClickListener(0, this))
    }
}
