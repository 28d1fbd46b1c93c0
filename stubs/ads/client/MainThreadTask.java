// Stand-in: the Google Mobile Ads SDK's main-thread task (ads.client.MainThreadTask), which no registry serves; with no
// ads SDK there is nothing to initialise, so it does nothing.
package ads.client;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
