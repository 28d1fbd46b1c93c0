package com.tools.auto.recover.deleted.messages.features.clean

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ads.BannerActivity
import app.clean.ui.CleanDetailFragment
import app.clean.ui.CleanListFragment
import app.clean.ui.CleanMediaFragment
import app.clean.ui.CleanerFragment
import app.cleaner.CleanerViewModel
import app.cleaner.DetailViewModel
import app.files2.FileInfo
import app.ui2.ActivityClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.auto.recover.deleted.messages.R

/**
 * The files of one cleaner category (BUNDLE_KEY_TYPE) on two pages, received and sent. Below API
 * 30 the pages read by path, from 30 through the media-folder grant.
 */
class CleanDetailActivity : BannerActivity() {
    private val viewModel by viewModels<DetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.clean_activity_detail)
        val type = intent.getStringExtra("BUNDLE_KEY_TYPE")
        viewModel.fileType.value = type
        findViewById<android.view.View>(R.id.btn_back).setOnClickListener(ActivityClickListener(this, 0))
        @Suppress("UNCHECKED_CAST")
        val category = (CleanerViewModel.defaultCategories() as List<FileInfo>).firstOrNull { it.type == type }
        if (category != null) {
            findViewById<TextView>(R.id.tv_title).setText(category.nameRes)
        }

        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = PageAdapter(this)
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.setText(if (position == 0) R.string.cleaner_tab_received else R.string.cleaner_tab_sent)
        }.attach()
        loadBanner(findViewById(R.id.banner_container))
    }

    /** Page 1 holds the received files, page 2 the "Sent" folder. */
    class PageAdapter(activity: CleanDetailActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            val fragment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (position == 0) CleanerFragment() else CleanDetailFragment()
            } else {
                if (position == 0) CleanMediaFragment() else CleanListFragment()
            }
            fragment.arguments = Bundle().apply { putInt("section_number", position + 1) }
            return fragment
        }
    }
}
