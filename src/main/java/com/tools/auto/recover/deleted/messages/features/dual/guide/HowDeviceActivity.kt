package com.tools.auto.recover.deleted.messages.features.dual.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media2.HomeActivity
import app.ui.clicks.GuideAndroidFragment
import app.ui.clicks.GuideClickListener
import app.ui.clicks.GuideIosFragment
import app.ui.clicks.HelpClickListener
import app.ui.clicks.NavigationClickListener
import databinding.ActivityHowDeviceBinding

/** The device guide: an Android page and an iPhone page, then on to HowNotificationActivity. */
class HowDeviceActivity : HomeActivity() {
    @JvmField
    var binding: ActivityHowDeviceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHowDeviceBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) GuideAndroidFragment() else GuideIosFragment()
        }
        binding.btnNext.setOnClickListener(GuideClickListener(this, 0))
        binding.btnHelp.setOnClickListener(HelpClickListener(0, this))
        binding.btnBack.setOnClickListener(NavigationClickListener(this, 0))
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, HowDeviceActivity::class.java)
            intent.putExtra("start_from", "others")
            activity.startActivity(intent)
        }
    }
}
