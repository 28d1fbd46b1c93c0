package com.tools.auto.recover.deleted.messages.features.blank

import android.os.Bundle
import ads.BannerActivity
import app.databinding.BlankTextBinding
import app.ui.click.ActionClickListener
import app.ui.click.ActivityClickListener
import app.ui.click.OptionClickListener
import app.ui.click.SendClickListener
import app.ui.click.ToggleDialogClickListener
import com.tools.auto.recover.deleted.messages.R
import prefs.PreferenceStore
import toast.ToastUtils

/**
 * Blank text: the chosen number of blank characters, one a line when asked; copy it, or send it
 * to WhatsApp (or any app, as the send switch says).
 */
class BlankTextActivity : BannerActivity() {
    companion object {
        const val MAX_LIMIT = 10000

        /** Hangul filler: shows as a blank, and messengers do not trim it away. */
        const val BLANK_CHAR = "\u3164"
    }

    lateinit var binding: BlankTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BlankTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.newLineCheckBox.isChecked = PreferenceStore.getInstance().getBoolean("key_blank_new_line", false)
        binding.sendInWaCheckBox.isChecked = PreferenceStore.getInstance().getBoolean("key_blank_send_in_wa", true)
        binding.btnBack.setOnClickListener(ActionClickListener(0, this))
        binding.newLineCheckBox.setOnClickListener(OptionClickListener(0, this))
        binding.sendInWaCheckBox.setOnClickListener(ToggleDialogClickListener(0, this))
        binding.btnCopy.setOnClickListener(ActivityClickListener(this, 0))
        binding.btnSend.setOnClickListener(SendClickListener(this, 0))
    }

    /** The blank text for the typed limit, or "" (with a tip) when the limit is empty or too large. */
    fun buildText(): String {
        val limit = binding.limitInput.text.toString().trim().toIntOrNull() ?: 0
        if (limit <= 0 || limit > MAX_LIMIT) {
            ToastUtils.showToast(this, R.string.blank_limit_need_tips)
            return ""
        }
        val newLine = binding.newLineCheckBox.isChecked
        val builder = StringBuilder()
        for (i in 0 until limit) {
            builder.append(BLANK_CHAR)
            if (newLine) {
                builder.append('\n')
            }
        }
        return builder.toString()
    }

    /** Copies the text. */
    fun handleText(text: String) {
        if (text.isNotEmpty()) {
            copyToClipboard(text)
        }
    }

    fun sendInWhatsApp(text: String) {
        if (text.isNotEmpty()) {
            shareToWhatsApp(text)
        }
    }
}
