package app.quotes.ui

import android.view.KeyEvent
import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class QuotesItemClickListener(val activity: KeyEvent.Callback) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // activity must be a QuotesDetailActivity, or this cast throws ClassCastException.
        val detailActivity = activity as QuotesDetailActivity
        val quote = adapter.getItem(position) as String
        // Clicks on any other child view are ignored.
        when (view.id) {
            R.id.btn_share -> detailActivity.shareText(quote)
            R.id.btn_copy -> detailActivity.copyToClipboard(quote)
        }
    }
}
