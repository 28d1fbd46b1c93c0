/*
 * Makes one call, showSystemBars(false), on target cast to CleanListFragment. A target of any
 * other type throws ClassCastException when the runnable runs.
 */
package androidx.activity;

import app.clean.ui.CleanListFragment;

/**
 * Posted when the sent-files page (File API) shows its files: dark system bars over the list,
 * loading view hidden. The kind is kept as the caller passes it.
 */
public final class SentListBarsRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SentListBarsRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((CleanListFragment) target).showSystemBars(false);
    }
}
