/*
 * Tells DiffUtil that two FileDetail rows are the same file when their URIs match, and that the
 * row must be rebound when size, modification time or selection differs.
 */
package cleaner;

import androidx.recyclerview.widget.DiffUtil;

import app.files2.FileDetail;

import java.util.Objects;

public final class CleanDetailDiffCallback extends DiffUtil.ItemCallback<FileDetail> {
  @Override
  public final boolean areContentsTheSame(FileDetail oldItem, FileDetail newItem) {
    // Objects.equals lets either side's length or lastModified be null. A toggled selection by
    // itself still counts as changed content, so the check button gets redrawn.
    return Objects.equals(oldItem.length, newItem.length)
           && Objects.equals(oldItem.lastModified, newItem.lastModified)
           && oldItem.selected == newItem.selected;
  }

  @Override
  public final boolean areItemsTheSame(FileDetail oldItem, FileDetail newItem) {
    return oldItem.getUri().equals(newItem.getUri());
  }
}
