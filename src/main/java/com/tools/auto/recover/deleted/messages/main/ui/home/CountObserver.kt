/*
 * Shows the selection bar only when the count is above zero and prints the count in it.
 */
package com.tools.auto.recover.deleted.messages.main.ui.home

import android.view.View
import app.logging.AppLog

class CountObserver(private val fragment: HomeFragment) : (Int) -> Unit {

    override fun invoke(count: Int) {
        AppLog.log("ac obser count = $count")
        fragment.binding!!.apply {
            selectLayout.visibility = if (count <= 0) View.GONE else View.VISIBLE
            tvSelectCount.text = "$count"
        }
    }

}
