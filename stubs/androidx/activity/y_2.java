// Stand-in: the AndroidX activity library's back-press dispatcher owner (here named
// androidx.activity.y_2), which no registry serves under this name.
package androidx.activity;

public interface y_2 {
}
