// Stand-in: a media player UI library's runnable of several kinds (app.tasks.IndexedRunnable), which no registry
// serves under this name; the one kind used here lays a control bar out again.
package app.tasks;

import app.ui.listeners2.SkipViewHolder;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof SkipViewHolder) {
            ((SkipViewHolder) target).applyLayout();
        }
    }
}
