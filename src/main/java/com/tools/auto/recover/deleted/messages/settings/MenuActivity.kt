/*
 * Wires each settings row to its action. Some rows start activities directly; others get listener
 * objects that take this activity. It keeps no state of its own.
 */
package com.tools.auto.recover.deleted.messages.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.media2.HomeActivity
import app.ui.ActionClickListener
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity
import ui.repeater.FeedbackClickListener
import ui.repeater.RepeaterClickListener

/** The dashboard's menu: feedback mail, share the app, language, about and the privacy policy. */
class MenuActivity : HomeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<View>(R.id.menu_feedback).setOnClickListener(FeedbackClickListener(this, 1))
        findViewById<View>(R.id.menu_share).setOnClickListener(RepeaterClickListener(this, 1))
        findViewById<View>(R.id.menu_language).setOnClickListener {
            // The action marks the menu as the caller, so the Done button in LanguageActivity only
            // finishes instead of running the first-run step.
            startActivity(Intent(this, LanguageActivity::class.java).setAction(LanguageActivity.ACTION_FROM_SETTINGS))
        }
        findViewById<View>(R.id.menu_about).setOnClickListener {
            // About needs no extras.
            startActivity(Intent(this, AboutActivity::class.java))
        }
        findViewById<View>(R.id.menu_privacy).setOnClickListener(ActionClickListener(2, this))
    }
}
