package app.dual.listeners;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import toast.ToastUtils;
import kotlin.jvm.functions.Function0;

/**
 * Enables incognito mode. The flag and the button's selected state are set before loadHome runs.
 * Always returns null.
 */
public final class IncognitoModeTask implements Function0 {
    public final DualWaActivity activity;

    public IncognitoModeTask(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // kotlin.Function0
    public final Object invoke() {
        DualWaActivity dualWaActivity = this.activity;
        dualWaActivity.isIncognitoActivate = true;
        dualWaActivity.btnIncognito.setSelected(true);
        dualWaActivity.loadHome();
        ToastUtils.show(dualWaActivity, R.string.incognito_mode_enable);
        return null;
    }
}
