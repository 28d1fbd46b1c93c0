/*
 * Binds FileDetail items to grid cells. Each cell gets title, date and size text, and a play
 * button shown only for MP4 items. A check button and a mask follow the item's selection. A
 * thumbnail is loaded by Glide from the item's URI and center-cropped into the icon view. While
 * the thumbnail loads, a video or image icon chosen by isMp4 is shown as the placeholder.
 */
package cleaner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.files2.FileDetail;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CleanMediaFileGridAdapter extends BaseQuickAdapter<FileDetail, BaseViewHolder> {
  public CleanMediaFileGridAdapter(ArrayList<FileDetail> data) {
    super(R.layout.clean_item_detail_grid_layout, data);
  }

  @Override
  public final void convert(BaseViewHolder baseViewHolder, FileDetail item) {
    baseViewHolder.setText(R.id.tv_title, item.name);
    baseViewHolder.setText(R.id.tv_desc, item.formattedDate);
    baseViewHolder.setText(R.id.tv_size, item.formattedSize);
    boolean isMp4 = item.isMp4;
    baseViewHolder.setGone(R.id.btn_play, !isMp4);
    baseViewHolder.getView(R.id.btn_item_check).setSelected(item.selected);
    // The mask is visible exactly when the item is selected, so a selected cell is both covered
    // and checked.
    baseViewHolder.setGone(R.id.mask_view, !item.selected);
    Context context = getContext();
    // Loads by URI, unlike the path-based grid adapter, so items must carry a URI Glide can
    // resolve.
    RequestBuilder request = (RequestBuilder) Glide.with(context).load(item.getUri()).centerCrop();
    int typeIconRes;
    if (isMp4) {
      typeIconRes = R.drawable.ic_clean_video;
    } else {
      typeIconRes = R.drawable.ic_clean_image;
    }

    request = (RequestBuilder) request.placeholder(typeIconRes);
    // Glide's into cancels any earlier request on the same ImageView, so a recycled cell does not
    // end up with a previous item's thumbnail.
    request.into((ImageView) baseViewHolder.getView(R.id.iv_icon));
  }
}
