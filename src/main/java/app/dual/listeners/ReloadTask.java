package app.dual.listeners;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

/**
 * Reload option of the confirmation dialog. It shows a notice and reloads home without clearing
 * storage.
 */
public final class ReloadTask implements fj.a_2 {
    public final DualWaActivity activity;

    public ReloadTask(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // fj.a_2
    public final Object c() {
        String[] strArr = DualWaActivity.mediaPermissions;
        DualWaActivity dualWaActivity = this.activity;
        dualWaActivity.showMessage("reloading...");
        dualWaActivity.loadHome();
        return null;
    }
}
