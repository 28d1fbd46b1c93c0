// Stand-in: the AndroidX activity library's fully-drawn report executor, which no registry serves under
// this name; only the pending task currentRunnable.
package androidx.activity;

public class ReportFullyDrawnExecutor {
    public Runnable currentRunnable;
}
