/*
 * Lets DiffUtil match CommonFileDetail rows by path and rebind them only when length, modification
 * time or selection changes.
 */
package cleaner;

import androidx.recyclerview.widget.DiffUtil;

import app.files2.CommonFileDetail;

import java.util.Objects;

public final class CleanResultDiffCallback extends DiffUtil.ItemCallback<CommonFileDetail> {
  @Override
  public final boolean areContentsTheSame(CommonFileDetail oldItem, CommonFileDetail newItem) {
    return Objects.equals(oldItem.length, newItem.length)
           && Objects.equals(oldItem.lastModified, newItem.lastModified)
           && oldItem.selected == newItem.selected;
  }

  @Override
  public final boolean areItemsTheSame(CommonFileDetail oldItem, CommonFileDetail newItem) {
    // Objects.equals treats two null paths as the same item instead of throwing.
    return Objects.equals(oldItem.path, newItem.path);
  }
}
