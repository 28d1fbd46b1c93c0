/*
 * Routes child-view clicks in a list of quote strings to the detail activity: the share button
 * shares the tapped quote, the copy button copies it, and any other view id is ignored.
 */
package app.quotes.ui

import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class QuotesItemClickListener(val activity: QuotesDetailActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val quote = adapter.getItem(position) as String
        when (view.id) {
            R.id.btn_share -> activity.shareText(quote)
            R.id.btn_copy -> activity.copyToClipboard(quote)
        }
    }
}
