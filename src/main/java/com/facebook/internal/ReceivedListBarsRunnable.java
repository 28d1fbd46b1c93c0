/*
 * A runnable with an untyped target; when run, it casts the target to CleanerFragment and calls
 * showSystemBars(false) on it.
 */
package com.facebook.internal;

import app.clean.ui.CleanerFragment;

/**
 * Posted when the received-files page (media-folder grant) shows its files: dark system bars over
 * the list, loading view hidden. The kind is kept as the caller passes it.
 */
public final class ReceivedListBarsRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ReceivedListBarsRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A target of any other type makes run throw ClassCastException.
     */
    @Override
    public final void run() {
        ((CleanerFragment) target).showSystemBars(false);
    }
}
