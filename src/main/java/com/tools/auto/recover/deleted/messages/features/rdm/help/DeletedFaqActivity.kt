/*
 * Shows a fixed FAQ text; the back button only finishes the screen.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.help

import android.os.Bundle
import android.widget.TextView
import app.media2.HomeActivity
import com.tools.auto.recover.deleted.messages.R

/** Questions about recovering deleted messages and media. */
class DeletedFaqActivity : HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rdm_activity_faq)
        findViewById<android.view.View>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_faq).setText(R.string.rdm_faq_text)
    }
}
