/*
 * Binds a list of quote categories to a single item layout, and its convert callback fills each
 * row from the QuotesCat at that position.
 */
package app.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;


public final class QuotesAdapter extends BaseQuickAdapter<QuotesCat, BaseViewHolder> {

    /**
     * Takes a raw ArrayList whose elements are expected to be QuotesCat, since convert receives
     * each one as that type.
     */
    public QuotesAdapter(ArrayList data) {
        super(R.layout.item_quotes_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesCat item) {
        // A null item fails here instead of at the text binding.
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the category's name is shown.
        helper.setText(R.id.tv_name, item.name);
    }
}
