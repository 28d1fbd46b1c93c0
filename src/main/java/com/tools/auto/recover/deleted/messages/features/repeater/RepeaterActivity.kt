/*
 * Repeats text, with a result that can be copied or shared. A TextWatcher mirrors the result text
 * into the view model, so the listeners read the current result from there. The country prefix
 * chooser is opened through countryLauncher, whose result goes to CountryResultCallback.
 */
package com.tools.auto.recover.deleted.messages.features.repeater

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import ads.BannerActivity
import app.ui.listeners2.ClickActionListener
import app.ui.listeners2.NavigationClickListener
import databinding.RepeaterBinding
import ui.repeater.CodeInputViewModel
import ui.repeater.CountryResultCallback
import ui.repeater.FeedbackClickListener
import ui.repeater.RepeaterClickListener

/**
 * Text repeater: the text repeated the chosen number of times (ClickActionListener), optionally one
 * per line; the result can be copied or shared, and the country prefix comes from
 * CountryChooseActivity.
 */
class RepeaterActivity : BannerActivity() {

    lateinit var binding: RepeaterBinding

    /** Holds the current result text; RepeaterClickListener(0) hands it to startRepeat. */
    @JvmField
    val viewModel: Lazy<CodeInputViewModel> = viewModels()

    @JvmField
    var countryCode: String? = null

    @JvmField
    val countryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CountryResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RepeaterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(NavigationClickListener(2, this))
        binding.prefixLayout.setOnClickListener(FeedbackClickListener(this, 0))
        binding.btnRepeat.setOnClickListener(ClickActionListener(1, this))
        binding.btnShare.setOnClickListener(RepeaterClickListener(this, 0))
        // Copies whatever the result view shows, including an empty text.
        binding.btnCopy.setOnClickListener { copyToClipboard(binding.tvResult.text.toString()) }
        binding.tvResult.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change to the result, including clearing it, updates the view model.
                viewModel.value.codeLiveData.value = s.toString()
            }
        })
    }

    /** Sends the repeated text on; nothing happens while there is no result yet. */
    fun startRepeat(text: String) {
        // An empty result, as before the first repeat, shares nothing.
        if (text.isNotEmpty()) {
            shareText(text)
        }
    }
}
