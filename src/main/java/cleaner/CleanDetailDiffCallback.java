package cleaner;

import androidx.recyclerview.widget.j;

import app.files2.FileDetail;

import java.util.Objects;

public final class CleanDetailDiffCallback extends j.e_2 {
  @Override
  public final boolean a(Object oldObject, Object newObject) {
    // Same fields as the path-based callback; a selection toggle alone counts as changed content.
    FileDetail oldItem = (FileDetail) oldObject;
    FileDetail newItem = (FileDetail) newObject;
    return Objects.equals(oldItem.length, newItem.length)
           && Objects.equals(oldItem.lastModified, newItem.lastModified)
           && oldItem.selected == newItem.selected;
  }

  @Override
  public final boolean b(Object oldObject, Object newObject) {
    FileDetail oldItem = (FileDetail) oldObject;
    FileDetail newItem = (FileDetail) newObject;
    // Rows are matched by URI; getUri() must not return null for the old item.
    return oldItem.getUri().equals(newItem.getUri());
  }

  @Override
  public final void c(Object oldObject, Object newObject) {
  }
}
