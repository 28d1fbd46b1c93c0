/*
 * Click handler whose mode picks the host. Mode 0 toggles keyboard blocking on a DualChatActivity,
 * with the same steps HowDeviceClickListener uses for WaWebActivity. Any other mode exits a
 * StylishActivity.
 */
package garnotro.listeners;

import android.view.View;

import ads.BannerActivity;

import toast.ToastUtils;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity;

import prefs.PreferenceStore;

public final class KeyboardBlockClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerActivity host;

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                final var activity = (DualChatActivity)host;
                // Selected means blocked. Unselecting saves false without a message, while
                // selecting saves true and shows the keyboard_blocked_tips toast.
                if (activity.binding.blockKeyboardButton.isSelected()) {
                    activity.binding.blockKeyboardButton.setSelected(false);
                    PreferenceStore.getInstance().putBoolean("key_block_keyboard", false, false);
                } else {
                    activity.binding.blockKeyboardButton.setSelected(true);
                    PreferenceStore.getInstance().putBoolean("key_block_keyboard", true, false);
                    ToastUtils.showToast(activity, R.string.keyboard_blocked_tips);
                }
                // applyKeyboardBlock runs on both branches, after the button and the preference
                // have been updated.
                activity.applyKeyboardBlock();
                break;
            }
            default: {
                final var activity = (StylishActivity)host;
                activity.exitActivity();
                break;
            }
        }
    }

    public KeyboardBlockClickListener(final BannerActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }
}
