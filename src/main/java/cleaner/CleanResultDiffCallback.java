package cleaner;

import androidx.recyclerview.widget.j;

import app.files2.CommonFileDetail;

import java.util.Objects;

public final class CleanResultDiffCallback extends j.e_2 {
  @Override
  public final boolean a(Object oldObject, Object newObject) {
    CommonFileDetail oldItem = (CommonFileDetail) oldObject;
    CommonFileDetail newItem = (CommonFileDetail) newObject;
    return Objects.equals(oldItem.length, newItem.length)
           && Objects.equals(oldItem.lastModified, newItem.lastModified)
           && oldItem.selected == newItem.selected;
  }

  @Override
  public final boolean b(Object oldObject, Object newObject) {
    CommonFileDetail oldItem = (CommonFileDetail) oldObject;
    CommonFileDetail newItem = (CommonFileDetail) newObject;
    return Objects.equals(oldItem.path, newItem.path);
  }

  @Override
  public final void c(Object oldObject, Object newObject) {
  }
}
