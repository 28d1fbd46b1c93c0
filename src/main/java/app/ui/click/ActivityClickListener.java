package app.ui.click;

import android.content.SharedPreferences;
import android.view.View;

import ads.BannerActivity;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;


import app.logging.AppLog;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BannerActivity target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BlankTextActivity blankActivity = (BlankTextActivity) target;
                blankActivity.handleText(blankActivity.buildText());
                break;
            default:
                DualTgActivity dualActivity = (DualTgActivity) target;
                SharedPreferences sharedPreferences = dualActivity.prefs;
                boolean darkMode = sharedPreferences.getBoolean("darkMode", false);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("darkMode", !darkMode).apply();
                AppLog.debug("Dark Mode Enabled: " + !darkMode);
                dualActivity.recreate();
        }
    }

    public ActivityClickListener(BannerActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
