/*
 * Opens the quotes detail screen for the tapped category and passes the category's name and cat
 * value as intent extras.
 */
package app.quotes

import android.content.Intent
import android.view.View
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class QuotesCategoryClickListener(val activity: QuotesActivity): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter must hold QuotesCat items, because any other item type makes this cast
        // throw.
        val item = adapter.getItem(position) as QuotesCat
        val catName = item.name
        val cat = item.cat
        val intent = Intent(activity, QuotesDetailActivity::class.java)
        intent.putExtra("key_cat_name", catName)
        intent.putExtra("key_cat_type", cat)
        activity.startActivity(intent)
    }
}
