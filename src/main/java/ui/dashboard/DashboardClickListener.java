package ui.dashboard;

import android.content.Intent;
import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import ads.BannerActivity;

/**
 * Mode 0 treats host as EmojiActivity, any other mode as DashboardActivity. A host of the wrong
 * type throws ClassCastException.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final BannerActivity host;
    public final int mode;

    public DashboardClickListener(BannerActivity h, final int i) {
        this.mode = i;
        this.host = h;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                int i = EmojiActivity.DEFAULT_CODE;
                ((EmojiActivity) host).exitActivity();
                break;
            default:
                int i2 = DashboardActivity.initialState;
                Intent intent = new Intent((DashboardActivity) host, HowDeviceActivity.class);
                // "others" marks entry from outside onboarding, unlike the "start" sent from the
                // language screen.
                intent.putExtra("start_from", "others");
                ((DashboardActivity) host).startActivity(intent);
                break;
        }
    }
}
