/*
 * Builds the status saver screen: a two-page ViewPager2 whose tabs are titled by
 * TabLayoutMediator, with a banner ad below. PagesAdapter creates the page fragments. The fragment
 * on the first page depends on the device's API level, which is checked each time the adapter
 * creates that page.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ads.BannerActivity
import app.saver.ui.DocumentListFragment
import app.saver.ui.MediaListFragment
import app.saver.ui.StatusFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.auto.recover.deleted.messages.R

/**
 * The status saver: the statuses tab (read through the File API below API 30, through the
 * media-folder grant from API 30) and the saved tab. All pages share one StatusViewModel.
 */
class SaverActivity : BannerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saver_activity)
        findViewById<View>(R.id.btn_back).setOnClickListener(app.ui.ActionClickListener(1, this))
        findViewById<View>(R.id.btn_whatsapp).setOnClickListener(ui.onboarding.WhatsAppLauncherClickListener(1))
        findViewById<View>(R.id.btn_help).setOnClickListener {
            startActivity(Intent(this, SaverHelpActivity::class.java))
        }
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = PagesAdapter(this)
        // attach() must come after the pager has its adapter. The lambda gives position 0 the
        // status title and every other position the saved title.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.setText(if (position == 0) R.string.saver_tab_status else R.string.saver_tab_saved)
        }.attach()
        loadBanner(findViewById<ViewGroup>(R.id.banner_container))
    }

    /**
     * Fragments created here belong to the activity's fragment manager, so the pager can restore
     * them after a configuration change.
     */
    private class PagesAdapter(activity: SaverActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Position 0 is StatusFragment on API 30 (R) and above and MediaListFragment below it.
            // Position 1 is always DocumentListFragment.
            val fragment = when {
                position == 1 -> DocumentListFragment()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> StatusFragment()
                else -> MediaListFragment()
            }
            // section_number is one-based: the status page gets 1 and the saved page gets 2.
            fragment.arguments = Bundle().apply { putInt("section_number", position + 1) }
            return fragment
        }
    }
}
