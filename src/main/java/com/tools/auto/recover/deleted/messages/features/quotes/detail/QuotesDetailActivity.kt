/*
 * Shows the quotes of the category named in the intent. loadQuotes reads the matching asset file
 * into one quote per row for TextRowAdapter. The row buttons are handled by
 * QuotesItemClickListener.
 */
package com.tools.auto.recover.deleted.messages.features.quotes.detail

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerActivity
import app.quotes.ui.QuotesItemClickListener
import app.renvarix.listeners.CleanOrCloseClickListener
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.stylish.TextRowAdapter

/**
 * The quotes of one category (key_cat_type names assets/quotes/<type>.txt, one quote a line; the
 * title is key_cat_name); each copies or shares.
 */
class QuotesDetailActivity : BannerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tt_list)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("key_cat_name")
        findViewById<TextView>(R.id.btn_back).setOnClickListener(CleanOrCloseClickListener(1, this))
        val adapter = TextRowAdapter(loadQuotes(intent.getStringExtra("key_cat_type")).toMutableList())
        adapter.setOnItemChildClickListener(QuotesItemClickListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /** An unknown or missing category has no quotes. */
    private fun loadQuotes(type: String?): List<String> = try {
        // useLines closes the reader when it finishes. For example, "  Be kind \n\n" gives one
        // quote, "Be kind", and drops the blank line.
        assets.open("quotes/$type.txt").bufferedReader().useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() }.toList()
        }
    } catch (e: java.io.IOException) {
        emptyList()
    }
}
