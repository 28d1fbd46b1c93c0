/*
 * Decides the first screens of the app from two stored flags: whether the privacy policy was
 * accepted and whether a language has been set. With consent stored, runWhenReady is called
 * directly; resultLauncher's callback also calls it. Either way loadStartAd follows, and
 * onContinue picks the next activity.
 */
package com.tools.auto.recover.deleted.messages.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ads.StartAdActivity
import com.tools.auto.recover.deleted.messages.main.DashboardActivity
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity
import databinding.StartBinding
import prefs.PreferenceStore
import ui.onboarding.PermissionClickListener

/**
 * The launcher. On the first run it shows the privacy consent (PermissionClickListener stores it and
 * asks for the notification permission on API 33+); then the splash ad, then LanguageActivity until
 * a language is set, DashboardActivity afterwards.
 */
class StartActivity : StartAdActivity() {
    lateinit var binding: StartBinding

    @JvmField
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { runWhenReady() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When consent is already stored, the privacy panel stays hidden and the progress panel
        // shows while the ad loads.
        if (PreferenceStore.getInstance().getBoolean("user_agree_policy", false)) {
            binding.progressPanel.visibility = View.VISIBLE
            runWhenReady()
        } else {
            binding.privacyPanel.visibility = View.VISIBLE
            binding.btnAgree.setOnClickListener(PermissionClickListener(3, this))
            binding.tvPrivacy.setOnClickListener { openPrivacyPolicy() }
        }
    }

    /** Consent is given: load the splash ad; onContinue follows when it is closed or has no fill. */
    fun runWhenReady() {
        loadStartAd()
    }

    override fun onContinue() {
        // Once the activity is finishing, a later call does nothing, so the next screen is not
        // started twice.
        if (isFinishing) {
            return
        }
        val languageSet = PreferenceStore.getInstance().getBoolean("key_has_set_language", false)
        // Until key_has_set_language is true, every launch goes to LanguageActivity.
        val next = if (languageSet) DashboardActivity::class.java else LanguageActivity::class.java
        startActivity(Intent(this, next))
        // Finishing removes the launcher, so back from the next screen does not return to it.
        finish()
    }
}
