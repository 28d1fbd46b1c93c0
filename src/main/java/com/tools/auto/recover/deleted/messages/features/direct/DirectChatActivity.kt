package com.tools.auto.recover.deleted.messages.features.direct

import android.os.Bundle
import android.view.View
import ads.BannerActivity
import com.tools.auto.recover.deleted.messages.R

/** Hosts DirectChatFragment (layout activity_direct_chat) under a back button. */
class DirectChatActivity : BannerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_direct_chat)
        findViewById<View>(R.id.btn_back).setOnClickListener { exitActivity() }
    }
}
