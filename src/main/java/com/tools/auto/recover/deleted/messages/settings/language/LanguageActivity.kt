/*
 * Builds the language list from two string arrays paired by index, marks the saved language as
 * chosen, and wires item taps to LanguageItemListener. The intent's action decides what Done does.
 */
package com.tools.auto.recover.deleted.messages.settings.language

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.media2.HomeActivity
import app.settings.language.LanguageItemListener
import app.util3.RatePromptUtils
import com.tools.auto.recover.deleted.messages.R
import databinding.ActivityLanguageBinding
import ui.onboarding.OnboardingClickListener

/**
 * The language list. On the first run Done stores the step, applies the language and goes on to
 * the device guide; opened from the menu (ACTION_FROM_SETTINGS) a tap applies it at once.
 */
class LanguageActivity : HomeActivity() {
    lateinit var binding: ActivityLanguageBinding
    lateinit var langAdapter: LangAdapter
    /**
     * The launching intent's action, or null when none was set.
     */
    var fromAction: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fromAction = intent.action
        // When no saved code equals any entry, no row starts out checked.
        val saved = RatePromptUtils.getSavedLanguage()
        val codes = resources.getStringArray(R.array.language_codes)
        val names = resources.getStringArray(R.array.language_names)
        // codes and names are paired by index, so names must have at least as many entries as
        // codes: codes[2] is shown with names[2].
        val languages = codes.indices.map { LangBean(codes[it], names[it], codes[it] == saved) }.toMutableList()
        langAdapter = LangAdapter(languages)
        langAdapter.setOnItemClickListener(LanguageItemListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = langAdapter
        // From the menu, Done only closes the screen; otherwise its click goes to
        // OnboardingClickListener.
        if (fromAction == ACTION_FROM_SETTINGS) {
            binding.btnDone.setOnClickListener { finish() }
        } else {
            binding.btnDone.setOnClickListener(OnboardingClickListener(3, this))
        }
    }

    companion object {
        const val ACTION_FROM_SETTINGS = "action_from_settings"
    }
}
