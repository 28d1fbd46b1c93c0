package com.tools.auto.recover.deleted.messages.features.clean

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media2.HomeActivity
import cleaner.CleanResultAdapter
import com.tools.auto.recover.deleted.messages.R
import items.FeatureItem

/**
 * Shown when cleaning is done: a list of other features to try next, each opened through
 * FeatureNavigator after its permission checks.
 */
class CleaningSuccessActivity : HomeActivity() {
    @JvmField
    val adapter = CleanResultAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.clean_activity_success)
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.addChildClickViewIds(R.id.btn_item_open)
        adapter.setOnItemChildClickListener(app.ui2.FeatureNavigator(this))
        findViewById<android.view.View>(R.id.btn_close).setOnClickListener(app.ui2.ButtonClickListener(0, this))
        adapter.setList(
            listOf(
                FeatureItem("recover", R.drawable.ic_file_txt, getString(R.string.cleaner_feature_recover)),
                FeatureItem("status", R.drawable.ic_clean_image, getString(R.string.cleaner_feature_status)),
                FeatureItem("direct", R.drawable.ic_file_doc, getString(R.string.cleaner_feature_direct)),
                FeatureItem("repeater", R.drawable.ic_file_html, getString(R.string.cleaner_feature_repeater)),
                FeatureItem("web_wa", R.drawable.ic_file_exe, getString(R.string.cleaner_feature_web))
            )
        )
    }

    fun hasNotificationAccess() = isNotificationListenerEnabled()

    fun hasMediaFolderAccess() = hasMediaUri()

    /** What the dashboard's gate checks beyond storage, folder and notification access. */
    fun hasBackgroundPermission() = isUsageStatsPermissionGranted() && checkReadPhoneStatePermission() && isOverlayPermissionGranted()
}
