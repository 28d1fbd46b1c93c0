/*
 * Lists emoji strings from a resource array, each row with copy, share and open buttons. onCreate
 * hands the list to the view model's LiveData, and the observer pushes each value into the
 * adapter. Button clicks in a row go to EmojiItemClickListener through the child-click ids that
 * the adapter registers.
 */
package com.tools.auto.recover.deleted.messages.features.emoji

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.BannerActivity
import app.listeners.EmojiItemClickListener
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.emoji.bean.EmojiBean
import ui.dashboard.ContactListViewModel
import ui.dashboard.DashboardClickListener

/** The emoji list (array emoji_list); each row copies, shares or opens its emoji in WhatsApp. */
class EmojiActivity : BannerActivity() {

    private val viewModel: ContactListViewModel by viewModels()
    /**
     * Starts empty; the observer below fills it.
     */
    private val adapter = EmojiListAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tt_list)
        findViewById<TextView>(R.id.tv_title).setText(R.string.emoji_title)
        findViewById<View>(R.id.btn_back).setOnClickListener(DashboardClickListener(this, 0))
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(EmojiItemClickListener(this))
        // Registered before the value is set, so the first list reaches the adapter once the
        // activity is started.
        viewModel.emojiList.observe(this) { adapter.setList(it) }
        // Rebuilt from the resource on every onCreate, including after a rotation, so the list
        // always matches the array.
        viewModel.emojiList.value = resources.getStringArray(R.array.emoji_list).map { EmojiBean(it) }
    }
}
