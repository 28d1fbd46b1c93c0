/*
 * Binds CommonFileDetail entries to the clean_item_detail_layout rows: type icon, name,
 * preformatted date and size, and a check button whose selected state mirrors the item. It is the
 * path-based counterpart of the FileDetail row adapter and renders the same fields in the same
 * views.
 */
package cleaner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.files2.CommonFileDetail;
import app.logging.AppLog;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CleanResultDetailAdapter extends BaseQuickAdapter<CommonFileDetail, BaseViewHolder> {
  public CleanResultDetailAdapter(ArrayList<CommonFileDetail> data) {
    super(R.layout.clean_item_detail_layout, data);
  }

  @Override
  public final void convert(BaseViewHolder baseViewHolder, CommonFileDetail fileDetail) {
    baseViewHolder.setImageResource(R.id.iv_icon, fileDetail.iconRes);
    String name = fileDetail.name;
    baseViewHolder.setText(R.id.tv_title, name);
    baseViewHolder.setText(R.id.tv_desc, fileDetail.formattedDate);
    baseViewHolder.setText(R.id.tv_size, fileDetail.formattedSize);
    // The check state is taken from the item on each bind, so a selection change only appears
    // after the row is rebound.
    baseViewHolder.getView(R.id.btn_item_check).setSelected(fileDetail.selected);
    // One log line per bind, including rebinds triggered by diff updates.
    AppLog.log("update item name = " + name + ", checked = " + fileDetail.selected);
  }
}
