/*
 * Binds each FileDetail to one row of clean_item_detail_layout: type icon, name, preformatted date
 * and size text, and the check button's selected state. BaseQuickAdapter calls convert once per
 * bound row, passing the recycled holder and that row's item.
 */
package cleaner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.files2.FileDetail;
import app.logging.AppLog;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CleanDetailItemAdapter extends BaseQuickAdapter<FileDetail, BaseViewHolder> {
  public CleanDetailItemAdapter(ArrayList<FileDetail> data) {
    super(R.layout.clean_item_detail_layout, data);
  }

  @Override
  public final void convert(BaseViewHolder baseViewHolder, FileDetail fileDetail) {
    baseViewHolder.setImageResource(R.id.iv_icon, fileDetail.iconRes);
    String name = fileDetail.name;
    baseViewHolder.setText(R.id.tv_title, name);
    baseViewHolder.setText(R.id.tv_desc, fileDetail.formattedDate);
    baseViewHolder.setText(R.id.tv_size, fileDetail.formattedSize);
    // Selection is read from the item on every bind, so a toggle only shows once
    // fileDetail.selected changes and the row is rebound.
    baseViewHolder.getView(R.id.btn_item_check).setSelected(fileDetail.selected);
    // Logs on every bind, so scrolling a long list writes one line per row shown.
    AppLog.log("update item name = " + name + ", checked = " + fileDetail.selected);
  }
}
