package com.tools.auto.recover.deleted.messages.features.direct.country

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerActivity
import app.ui.country.CountryAdapter
import com.tools.auto.recover.deleted.messages.R

/**
 * Lists the dial plan with a search field; a click returns key_country_code (ISO) and key_code
 * (dial code) to the caller.
 */
class CountryChooseActivity : BannerActivity() {
    private val viewModel: CountryViewModel by viewModels()

    @JvmField
    var adapter: CountryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_choose)
        findViewById<android.view.View>(R.id.btn_back).setOnClickListener { exitActivity() }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                adapter?.filter?.filter(s)
            }
        })
        viewModel.countryPlan.observe(this) { plans ->
            val countryAdapter = CountryAdapter(plans.toMutableList(), plans)
            countryAdapter.setOnItemClickListener(CountryChooseClickListener(this))
            adapter = countryAdapter
            recyclerView.adapter = countryAdapter
        }
    }
}
