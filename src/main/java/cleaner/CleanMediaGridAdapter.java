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

import l5.f;

public final class CleanMediaGridAdapter extends f {
  public CleanMediaGridAdapter(ArrayList data) {
    super(R.layout.clean_item_detail_grid_layout, data);
  }

  @Override
  public final void q(BaseViewHolder baseViewHolder, Object o) {
    CommonFileDetail fileDetail = (CommonFileDetail) o;
    baseViewHolder.setText(R.id.tv_title, fileDetail.name);
    baseViewHolder.setText(R.id.tv_desc, fileDetail.formattedDate);
    baseViewHolder.setText(R.id.tv_size, fileDetail.formattedSize);
    boolean isMp4 = fileDetail.isMp4;
    // Play button only for MP4 items; both visibility calls run every bind so recycled cells
    // reset.
    baseViewHolder.setGone(R.id.btn_play, !isMp4);
    baseViewHolder.getView(R.id.btn_item_check).setSelected(fileDetail.selected);
    // The mask shows only over selected cells.
    baseViewHolder.setGone(R.id.mask_view, !fileDetail.selected);
    Context context = this.s();
    RequestManager requestManager = Glide.b(context).b(context);
    // Loads the thumbnail from the file path as a Drawable.
    RequestBuilder request = (RequestBuilder) new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b).D(fileDetail.path).b();
    int typeIconRes;
    // Video and image items pass different type icons to the request before it targets iv_icon.
    if (isMp4) {
      typeIconRes = R.drawable.ic_clean_video;
    } else {
      typeIconRes = R.drawable.ic_clean_image;
    }

    request = (RequestBuilder) request.k(typeIconRes);
    request.B((ImageView) baseViewHolder.getView(R.id.iv_icon));
  }
}
