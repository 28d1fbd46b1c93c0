/*
 * Shows the saver's help layout and wires its close button; it holds no state and reads nothing
 * from the intent.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.os.Bundle
import android.view.View
import app.media2.HomeActivity
import com.tools.auto.recover.deleted.messages.R

/**
 * How the status saver works.
 */
class SaverHelpActivity : HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saver_activity_help)
        findViewById<View>(R.id.btn_close).setOnClickListener(ui.onboarding.DialogActionClickListener(2, this))
    }
}
