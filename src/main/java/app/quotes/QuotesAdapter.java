package app.quotes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import gj.l_2;

import java.util.ArrayList;

import l5.f;

/**
 * Binds each category to item_quotes_layout.
 */
public final class QuotesAdapter extends f {

    public QuotesAdapter(ArrayList data) {
        super(R.layout.item_quotes_layout, data);
    }

    @Override
    public void q(BaseViewHolder helper, Object item) {
        l_2.f(item, "item");
        // Each item is cast to QuotesCat, and only its name is shown.
        helper.setText(R.id.tv_name, ((QuotesCat) item).name);
    }
}
