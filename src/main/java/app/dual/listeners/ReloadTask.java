package app.dual.listeners;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import kotlin.jvm.functions.Function0;

/**
 * Reload option of the confirmation dialog. It shows a notice and reloads home without clearing
 * storage.
 */
public final class ReloadTask implements Function0 {
    public final DualWaActivity activity;

    public ReloadTask(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // kotlin.Function0
    public final Object invoke() {
        String[] strArr = DualWaActivity.mediaPermissions;
        DualWaActivity dualWaActivity = this.activity;
        dualWaActivity.showMessage("reloading...");
        dualWaActivity.loadHome();
        return null;
    }
}
