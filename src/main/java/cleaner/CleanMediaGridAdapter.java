/*
 * Binds CommonFileDetail items to grid cells with the same layout and rules as the FileDetail
 * grid, but takes the thumbnail from the item's path string instead of a URI. Text fields come
 * preformatted from the item. The play button appears only when isMp4 is set. The check button and
 * mask both mirror selected. The placeholder icon reflects the media type while Glide loads and
 * center-crops the image.
 */
package cleaner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.files2.CommonFileDetail;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CleanMediaGridAdapter extends BaseQuickAdapter<CommonFileDetail, BaseViewHolder> {
  public CleanMediaGridAdapter(ArrayList<CommonFileDetail> data) {
    super(R.layout.clean_item_detail_grid_layout, data);
  }

  @Override
  public final void convert(BaseViewHolder baseViewHolder, CommonFileDetail fileDetail) {
    baseViewHolder.setText(R.id.tv_title, fileDetail.name);
    baseViewHolder.setText(R.id.tv_desc, fileDetail.formattedDate);
    baseViewHolder.setText(R.id.tv_size, fileDetail.formattedSize);
    boolean isMp4 = fileDetail.isMp4;
    // setGone(true) removes the play button, so images show none and MP4 items show one.
    baseViewHolder.setGone(R.id.btn_play, !isMp4);
    baseViewHolder.getView(R.id.btn_item_check).setSelected(fileDetail.selected);
    // Mask and check state are both driven by the same flag, so a selection change needs one
    // rebind to update both.
    baseViewHolder.setGone(R.id.mask_view, !fileDetail.selected);
    Context context = getContext();
    RequestManager requestManager = Glide.with(context);
    // Glide resolves the path string itself, so a wrong path leaves the placeholder in place
    // rather than failing in this adapter.
    RequestBuilder request = (RequestBuilder) requestManager.load(fileDetail.path).centerCrop();
    int typeIconRes;
    if (isMp4) {
      typeIconRes = R.drawable.ic_clean_video;
    } else {
      typeIconRes = R.drawable.ic_clean_image;
    }

    request = (RequestBuilder) request.placeholder(typeIconRes);
    // into replaces any pending request on this recycled ImageView, so thumbnails from earlier
    // bindings cannot overwrite this one.
    request.into((ImageView) baseViewHolder.getView(R.id.iv_icon));
  }
}
