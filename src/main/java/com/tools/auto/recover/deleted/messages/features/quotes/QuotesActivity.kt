/*
 * Builds the quote categories from two parallel resource arrays, one of keys and one of display
 * names, and lists them. Clicking a row is handled by QuotesCategoryClickListener.
 */
package com.tools.auto.recover.deleted.messages.features.quotes

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerActivity
import app.quotes.QuotesAdapter
import app.quotes.QuotesCat
import app.quotes.QuotesCategoryClickListener
import app.renvarix.listeners.QuotesOrWebClickListener
import com.tools.auto.recover.deleted.messages.R

/** The quote categories (arrays quotes_cat_keys / quotes_cat_names); a click opens its quotes. */
class QuotesActivity : BannerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tt_list)
        findViewById<TextView>(R.id.tv_title).setText(R.string.quotes_title)
        findViewById<TextView>(R.id.btn_back).setOnClickListener(QuotesOrWebClickListener(1, this))
        val keys = resources.getStringArray(R.array.quotes_cat_keys)
        val names = resources.getStringArray(R.array.quotes_cat_names)
        // The arrays pair by index, so names must have at least as many entries as keys, in the
        // same order; a shorter names array makes this line throw.
        val categories = ArrayList(keys.indices.map { QuotesCat(keys[it], names[it]) })
        val adapter = QuotesAdapter(categories)
        adapter.setOnItemClickListener(QuotesCategoryClickListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }
}
