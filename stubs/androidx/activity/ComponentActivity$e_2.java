// Stand-in: the AndroidX activity library's fully-drawn report executor (here named ComponentActivity.e_2), which no
// registry serves under this name; only the pending task b.
package androidx.activity;

public class ComponentActivity$e_2 {
    public Runnable b;
}
