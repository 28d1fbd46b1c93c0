/*
 * Routes a click by mode: mode 0 exits a DualChatActivity, and every other mode opens the "blank"
 * page in a WaWebActivity.
 */
package garnotro.listeners;

import android.view.View;

import ads.BannerActivity;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerActivity host;

    @Override
    public final void onClick(final View v) {
        // The host cast happens only on click, so a host that does not match its mode throws
        // ClassCastException at that point.
        switch (mode) {
            case 0: {
                ((DualChatActivity)host).exitActivity();
                break;
            }
            default: {
                ((WaWebActivity)host).openPage("blank");
                break;
            }
        }
    }

    public ActivityActionClickListener(final BannerActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }
}
