/*
 * Handles a click for a BannerActivity host in one of two ways chosen by mode: 0 calls
 * exitActivity() on the host as an EmojiActivity, and any other value starts HowDeviceActivity
 * with start_from set to "others".
 */
package ui.dashboard;

import android.content.Intent;
import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity;

import ads.BannerActivity;

public final class DashboardClickListener implements View.OnClickListener {
    public final BannerActivity host;
    public final int mode;

    public DashboardClickListener(BannerActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            // Mode 0 needs the host to be an EmojiActivity; any other BannerActivity throws
            // ClassCastException here.
            case 0:
                ((EmojiActivity) host).exitActivity();
                break;
            default:
                Intent intent = new Intent(host, HowDeviceActivity.class);
                intent.putExtra("start_from", "others");
                host.startActivity(intent);
                break;
        }
    }
}
