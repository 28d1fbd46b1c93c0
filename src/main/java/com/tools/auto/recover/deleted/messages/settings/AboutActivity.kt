/*
 * Shows the installed version by reading it from the package manager at runtime and formatting it
 * into the about_version string.
 */
package com.tools.auto.recover.deleted.messages.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.media2.HomeActivity
import app.ui.listeners2.NavigationClickListener
import com.tools.auto.recover.deleted.messages.R

/** The app's name and version. */
class AboutActivity : HomeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<View>(R.id.btn_back).setOnClickListener(NavigationClickListener(3, this))
        // Flags 0 asks for no extra package details; only versionName is used.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tv_version).text = getString(R.string.about_version, versionName)
    }
}
