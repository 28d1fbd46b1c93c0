/*
 * Binds one row per file category (FileInfo): icon, localized name, item count, and then either a
 * progress bar while the category is still loading or its total size and an end arrow once it is
 * done. convert reads info.loading on each bind, so flipping that flag and rebinding switches the
 * row between the two states.
 */
package cleaner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.files2.FileInfo;
import app.util2.DataUtils;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CleanFileTypeAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {
  public CleanFileTypeAdapter(ArrayList<FileInfo> data) {
    super(R.layout.clean_item_file_type, data);
  }

  @Override
  public final void convert(BaseViewHolder baseViewHolder, FileInfo info) {
    baseViewHolder.setImageResource(R.id.iv_icon, info.iconRes);
    baseViewHolder.setText(R.id.tv_title, getContext().getString(info.nameRes));
    // The count is boxed to Long to fill the format argument of cleaner_files_item_count.
    baseViewHolder.setText(R.id.tv_desc, getContext().getString(R.string.cleaner_files_item_count, Long.valueOf(info.count)));
    // Both branches set all three visibilities, so a recycled holder never keeps views from the
    // other state.
    if (info.loading) {
      baseViewHolder.setGone(R.id.progress_bar, false);
      baseViewHolder.setGone(R.id.tv_size, true);
      baseViewHolder.setGone(R.id.iv_arrow_end, true);
    } else {
      baseViewHolder.setGone(R.id.tv_size, false);
      baseViewHolder.setGone(R.id.progress_bar, true);
      baseViewHolder.setGone(R.id.iv_arrow_end, false);
      // Size text is only written in the finished state; while loading, tv_size is hidden and
      // keeps whatever text it had.
      baseViewHolder.setText(R.id.tv_size, DataUtils.formatSizeWhole(info.size));
    }
  }
}
