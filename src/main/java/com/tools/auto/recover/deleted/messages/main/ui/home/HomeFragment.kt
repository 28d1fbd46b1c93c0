/*
 * Builds the home screen around an activity-scoped RecoverViewModel. Its click event opens the
 * recover help dialog, and its selection count drives CountObserver's selection bar. The view also
 * holds a tabbed pager of chat media, back, menu and delete buttons, and a banner ad. Helpers
 * receive this fragment and reach its binding, so they only work between onCreateView and
 * onDestroyView. The media observer service starts only when the host activity reports storage
 * permission.
 */
package com.tools.auto.recover.deleted.messages.main.ui.home

import app.ui.chats.ChatMediaPagerAdapter
import ads2.AdManager
import analytics.EventParams
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.room.getUserCurrentCountry
import androidx.room.getUserLang
import ads.BannerAdFragment
import app.ui.click.ActionClickListener
import click.BackClickListener
import app.ui.click.OptionClickListener
import com.flurry.android.FlurryAgent
import com.google.android.material.tabs.TabLayout
import com.tools.auto.recover.deleted.messages.app.MyApp
import com.tools.auto.recover.deleted.messages.features.rdm.RecoverHelperFragment
import com.tools.auto.recover.deleted.messages.features.rdm.service.MediaObserverService
import databinding.FragmentHomeBinding
import app.ui.click.ToggleDialogClickListener
import app.viewmodel.RecoverViewModel
import app.viewmodel.RecoverViewModelFactory

class HomeFragment : BannerAdFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; this fragment and its helpers
     * dereference it with !!.
     */
    var binding: FragmentHomeBinding? = null

    /**
     * Scoped to the activity, so every fragment of that activity shares one instance; the factory
     * takes its data source and DAOs from the MyApp application.
     */
    val viewModel: RecoverViewModel by activityViewModels {
        RecoverViewModelFactory(
            ((requireContext().applicationContext) as MyApp).dataSource(),
            ((requireContext().applicationContext) as MyApp).messageDao(),
            ((requireContext().applicationContext) as MyApp).backupMediaDao()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Report the page view together with the user's country and language
        val eventName = "page_whats_deleted"
        val params = EventParams.logAndCreate("global flu ev = $eventName")
        params["key_country"] = getUserCurrentCountry()
        params["key_lang"] = getUserLang()
        FlurryAgent.logEvent(eventName, params)

        // Help sets the view model's click event, which shows the recover help once.
        binding!!.btnRecoverHelp.setOnClickListener(ActionClickListener(2, this))
        viewModel.clickEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Clearing the flag first matters because LiveData hands its latest value to each
                // new observer, so a recreated view would otherwise reopen the dialog.
                viewModel.clickEvent.value = false
                RecoverHelperFragment().show(childFragmentManager, "helpers")
            }
        }
        val adapter = ChatMediaPagerAdapter(requireContext(), childFragmentManager)
        binding!!.apply {
            viewPager.adapter = adapter
            // Creates one tab per pager page, titled from the adapter, and keeps the selected tab
            // and the shown page in step.
            tabs.setupWithViewPager(viewPager)
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Runs whenever a different tab becomes selected, by tapping it or by swiping
                    // the pager.
                    AdManager.getInstance().showAd(requireActivity(), "enter", null)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.selectionCountLiveData.observe(viewLifecycleOwner, CountObserver(this))
        binding!!.btnSelectBack.setOnClickListener(BackClickListener(1, this))
        binding!!.btnMenu.setOnClickListener(OptionClickListener(2, this))
        binding!!.btnSelectDelete.setOnClickListener(ToggleDialogClickListener(2, this))

        // Starting an already running service creates no second instance; it only delivers another
        // start command.
        if (shouldStartMediaService()) {
            requireActivity().startService(Intent(requireContext(), MediaObserverService::class.java))
        }
        loadBannerAd(binding!!.bannerContainer)

        return binding!!.root
    }

    /** The media observer service runs only once the app may read the messenger's media. */
    private fun shouldStartMediaService() = (activity as? app.media2.HomeActivity)?.hasStoragePermission() == true

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not hold the old view hierarchy while it lives
        // on.
        binding = null
    }
}
