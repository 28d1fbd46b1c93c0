package cleaner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.results.CleanResultItem;

import java.util.ArrayList;

import l5.f;

public final class CleanResultAdapter extends f {
  public CleanResultAdapter(ArrayList data) {
    super(R.layout.clean_item_result_layout, data);
  }

  @Override
  public final void q(BaseViewHolder holder, Object o) {
    CleanResultItem item = (CleanResultItem) o;
    holder.setImageResource(R.id.item_icon, item.iconRes);
    holder.setText(R.id.item_title, item.title);
  }
}
