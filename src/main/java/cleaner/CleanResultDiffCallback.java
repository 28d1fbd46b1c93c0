package cleaner;

import androidx.recyclerview.widget.DiffUtil;

import app.files2.CommonFileDetail;

import java.util.Objects;

public final class CleanResultDiffCallback extends DiffUtil.ItemCallback<CommonFileDetail> {
  @Override
  public final boolean areContentsTheSame(CommonFileDetail oldObject, CommonFileDetail newObject) {
    CommonFileDetail oldItem = (CommonFileDetail) oldObject;
    CommonFileDetail newItem = (CommonFileDetail) newObject;
    return Objects.equals(oldItem.length, newItem.length)
           && Objects.equals(oldItem.lastModified, newItem.lastModified)
           && oldItem.selected == newItem.selected;
  }

  @Override
  public final boolean areItemsTheSame(CommonFileDetail oldObject, CommonFileDetail newObject) {
    CommonFileDetail oldItem = (CommonFileDetail) oldObject;
    CommonFileDetail newItem = (CommonFileDetail) newObject;
    return Objects.equals(oldItem.path, newItem.path);
  }

  public final void c(Object oldObject, Object newObject) {
  }
}
