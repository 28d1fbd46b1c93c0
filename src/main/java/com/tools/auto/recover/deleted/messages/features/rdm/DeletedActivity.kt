/*
 * Shows a tabbed chat and media screen with a selection bar and a banner. onCreate inflates the
 * layout, logs a Flurry page event tagged with country and language, attaches
 * ChatMediaPagerAdapter to the view pager and tabs, and wires the buttons. The view model's count
 * drives the selection bar. The selection buttons post false or true to recoverDone, and the true
 * comes only once recoverChatMessages runs its callback.
 */
package com.tools.auto.recover.deleted.messages.features.rdm

import ads.BannerActivity
import analytics.EventParams
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.room.getUserCurrentCountry
import androidx.room.getUserLang
import app.logging.AppLog
import app.ui.chats.ChatMediaPagerAdapter
import app.viewmodel.RecoverViewModel
import app.viewmodel.RecoverViewModelFactory
import com.flurry.android.FlurryAgent
import com.tools.auto.recover.deleted.messages.app.MyApp
import databinding.RdmActivityBinding
import com.afollestad.materialdialogs.MaterialDialog

class DeletedActivity: BannerActivity() {

    private lateinit var binding: RdmActivityBinding
    /**
     * Built lazily on first access, which here is the count observer in onCreate; the casts need
     * the application class to be MyApp.
     */
    private val viewModel: RecoverViewModel by viewModels {
        RecoverViewModelFactory(
            (application as MyApp).chatDataSource(),
            (application as MyApp).messageDao(),
            (application as MyApp).backupMediaDao())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RdmActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Page-view event tagged with the user's country and language
        val params = EventParams.logAndCreate("global flu ev = " + "page_whats_deleted")
        params["key_country"] = getUserCurrentCountry()
        params["key_lang"] = getUserLang()
        FlurryAgent.logEvent("page_whats_deleted", params)

        binding.btnBack.setOnClickListener{ finish() }
        binding.btnRecoverHelp.setOnClickListener {
            RecoverHelperFragment().show(supportFragmentManager, "helpers")
        }

        val tabsAdapter = ChatMediaPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = tabsAdapter
        binding.tabs.setupWithViewPager(binding.viewPager)

        // For example, a count of 3 shows the selection bar reading 3, while 0 or less hides it.
        viewModel.count.observe(this) { count ->
            AppLog.debug("ac obser count = $count")
            // Update UI based on the count value
            binding.selectLayout.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.tvSelectCount.text = count.toString()
        }

        // postValue hands the value to the main thread later, so recoverDone observers see false
        // after this click returns.
        binding.btnSelectBack.setOnClickListener{
            viewModel.recoverDone.postValue(false)
        }

       binding.btnSelectDelete.setOnClickListener {
            // The MaterialDialog passed to the callback is ignored.
            viewModel.recoverChatMessages { _ ->
                viewModel.recoverDone.postValue(true)
            }
       }

        loadBanner(binding.bannerContainer)
    }

    /** Positive button of the delete confirmation: deletes the selected chats. */
    class RecoverDoneListener(private val activity: DeletedActivity) : (MaterialDialog) -> Unit {
        /**
         * Posts the same true as the select-delete callback, reaching the private view model
         * through the held activity, which a nested class may do.
         */
        override fun invoke(dialog: MaterialDialog) {
            activity.viewModel.recoverDone.postValue(true)
        }
    }
}
