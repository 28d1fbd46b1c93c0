package app.ui.listeners2;

/**
 * Calls applyLayout on the given SkipViewHolder when run, so layout can be deferred by posting it.
 */
public final class DeferredUpdateRunnable implements Runnable {
    public final SkipViewHolder controller;

    public DeferredUpdateRunnable(SkipViewHolder controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.applyLayout();
    }
}
