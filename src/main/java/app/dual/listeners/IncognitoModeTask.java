package app.dual.listeners;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import bl.ToastUtils;

/**
 * Enables incognito mode. The flag and the button's selected state are set before loadHome runs.
 * Always returns null.
 */
public final class IncognitoModeTask implements fj.a_2 {
    public final DualWaActivity activity;

    public IncognitoModeTask(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // fj.a_2
    public final Object c() {
        DualWaActivity dualWaActivity = this.activity;
        dualWaActivity.incognitoEnabled = true;
        dualWaActivity.incognitoButton.setSelected(true);
        dualWaActivity.loadHome();
        ToastUtils.show(dualWaActivity, R.string.incognito_mode_enable);
        return null;
    }
}
