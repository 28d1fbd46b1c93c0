package androidx.activity;

import app.clean.ui.CleanListFragment;

/**
 * Posted when the sent-files page (File API) shows an empty list: light system bars over the
 * empty view, loading view hidden. The kind is kept as the caller passes it.
 */
public final class m_2 implements Runnable {
    public final int a;
    public final Object b;

    public m_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        ((CleanListFragment) b).showSystemBars(true);
    }
}
