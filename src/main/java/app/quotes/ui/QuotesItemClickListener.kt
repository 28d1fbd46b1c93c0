package app.quotes.ui

import android.view.KeyEvent
import android.view.View
import com.facebook.internal.m0
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity
import listener.CheckChangeListener
import recycler.ItemAdapter

class QuotesItemClickListener(val activity: KeyEvent.Callback) : m0.a_2, CheckChangeListener {
    override fun onItemChildClick(adapter: ItemAdapter, view: View, position: Int) {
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
