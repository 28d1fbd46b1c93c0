/*
 * Shows each FeatureItem in the clean result list as an icon and a title taken straight from the
 * item.
 */
package cleaner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import items.FeatureItem;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CleanResultAdapter extends BaseQuickAdapter<FeatureItem, BaseViewHolder> {
  public CleanResultAdapter(ArrayList<FeatureItem> data) {
    super(R.layout.clean_item_result_layout, data);
  }

  @Override
  public final void convert(BaseViewHolder holder, FeatureItem item) {
    // iconRes must be a drawable resource id, because it is passed directly to setImageResource.
    holder.setImageResource(R.id.item_icon, item.iconRes);
    holder.setText(R.id.item_title, item.title);
  }
}
