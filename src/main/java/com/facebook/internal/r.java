package com.facebook.internal;

import app.clean.ui.CleanerFragment;

/**
 * Posted when the received-files page (media-folder grant) shows its files: dark system bars over
 * the list, loading view hidden. The kind is kept as the caller passes it.
 */
public final class r implements Runnable {
    public final int a;
    public final Object b;

    public r(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        ((CleanerFragment) b).showSystemBars(false);
    }
}
