package androidx.activity;

import app.clean.ui.CleanListFragment;

/**
 * Posted when the sent-files page (File API) shows its files: dark system bars over the list,
 * loading view hidden. The kind is kept as the caller passes it.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b;

    public k_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        ((CleanListFragment) b).showSystemBars(false);
    }
}
