/*
 * Keeps a list of styled versions of the text field in step with every edit. The TextWatcher
 * passes the current text to showStyles, which restyles it with StylishFonts and replaces the
 * adapter's rows. Emoji chosen in the panel arrive through EmojiViewModel and are inserted into
 * the field, which fires the watcher again.
 */
package com.tools.auto.recover.deleted.messages.features.stylish

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerActivity
import app.incognito.ActionClickListener
import app.listeners.StylishItemClickListener
import com.tools.auto.recover.deleted.messages.R
import garnotro.listeners.KeyboardBlockClickListener
import viewmodels.EmojiViewModel

/** The typed text in each style of StylishFonts; rows copy or share, the emoji panel inserts. */
class StylishActivity : BannerActivity() {

    private val emojiViewModel: EmojiViewModel by viewModels()
    /**
     * Starts empty; showStyles fills it at the end of onCreate.
     */
    private val adapter = TextRowAdapter(ArrayList())
    private lateinit var input: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stylish)
        findViewById<View>(R.id.btn_back).setOnClickListener(KeyboardBlockClickListener(this, 1))
        findViewById<View>(R.id.btn_emoji).setOnClickListener(ActionClickListener(1, this))
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(StylishItemClickListener(this))
        input = findViewById(R.id.et_input)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, so each keystroke restyles the whole text in every
                // alphabet.
                showStyles(s.toString())
            }
        })
        emojiViewModel.emojiSelected.observe(this) { emoji ->
            input.editableText.insert(input.selectionStart.coerceAtLeast(0), emoji)
        }
        // Fills the list with the sample text before the user types anything.
        showStyles("")
    }

    /** An empty field shows the sample text in every style. */
    private fun showStyles(text: String) {
        // ifBlank also covers text made only of spaces: "   " shows the sample.
        val source = text.ifBlank { getString(R.string.stylish_sample) }
        adapter.setList(StylishFonts.styleAll(this, source))
    }
}
