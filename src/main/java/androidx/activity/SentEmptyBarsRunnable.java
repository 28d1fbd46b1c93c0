/*
 * Makes one call, showSystemBars(true), on target cast to CleanListFragment. A target of any other
 * type throws ClassCastException when the runnable runs.
 */
package androidx.activity;

import app.clean.ui.CleanListFragment;

/**
 * Posted when the sent-files page (File API) shows an empty list: light system bars over the
 * empty view, loading view hidden. The kind is kept as the caller passes it.
 */
public final class SentEmptyBarsRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SentEmptyBarsRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((CleanListFragment) target).showSystemBars(true);
    }
}
