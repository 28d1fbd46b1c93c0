/*
 * Touch handler that, while the keyboard is blocked, watches for two quick presses near the web
 * view's bottom edge and then shows the user_keyboard_button toast. Mode 0 uses a DualChatActivity
 * and other modes a WaWebActivity, with identical logic on the host's lastTouchTime and lastTouchX
 * fields. Every branch returns false, so the touch is never consumed.
 */
package garnotro.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ads.BannerActivity;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

import toast.ToastUtils;

public final class KeyboardTouchListener implements View.OnTouchListener {
    public final int mode;
    public final BannerActivity host;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                final var activity = (DualChatActivity)host;
                // Calling performClick from onTouch keeps accessibility click handling working for
                // this view.
                v.performClick();
                // Blocked descendant focus means the keyboard is blocked
                if (activity.binding.webContainer.getDescendantFocusability() != ViewGroup.FOCUS_BLOCK_DESCENDANTS || event.getAction() != MotionEvent.ACTION_DOWN || Math.abs(event.getY() - activity.binding.webView.getHeight()) >= 160) {
                    activity.lastTouchTime = System.currentTimeMillis();
                    activity.lastTouchX = event.getX();
                    return false;
                } else {
                    final var timeTaken = System.currentTimeMillis() - activity.lastTouchTime;
                    final var distX = Math.abs(activity.lastTouchX - event.getX());
                    // A press more than 1300 ms after the reference restarts the timing but keeps
                    // the old x.
                    if (timeTaken > 1300L) {
                        activity.lastTouchTime = System.currentTimeMillis();
                        return false;
                    } else if (distX < 180) {
                        activity.lastTouchTime = 0L;
                        ToastUtils.showToast(activity, R.string.user_keyboard_button);
                        return false;
                    } else {
                        activity.lastTouchTime = System.currentTimeMillis();
                        activity.lastTouchX = event.getX();
                        return false;
                    }
                }
            }
            default: {
                final var activity = (WaWebActivity)host;
                v.performClick();
                // Same checks and thresholds as mode 0, applied to the WaWebActivity fields.
                if (activity.binding.webContainer.getDescendantFocusability() != ViewGroup.FOCUS_BLOCK_DESCENDANTS || event.getAction() != MotionEvent.ACTION_DOWN || Math.abs(event.getY() - activity.binding.webView.getHeight()) >= 160) {
                    activity.lastTouchTime = System.currentTimeMillis();
                    activity.lastTouchX = event.getX();
                    return false;
                } else {
                    final var timeTaken = System.currentTimeMillis() - activity.lastTouchTime;
                    final var distX = Math.abs(activity.lastTouchX - event.getX());
                    if (timeTaken > 1300L) {
                        activity.lastTouchTime = System.currentTimeMillis();
                        return false;
                    } else if (distX < 180) {
                        activity.lastTouchTime = 0L;
                        ToastUtils.showToast(activity, R.string.user_keyboard_button);
                        return false;
                    } else {
                        activity.lastTouchTime = System.currentTimeMillis();
                        activity.lastTouchX = event.getX();
                        return false;
                    }
                }
            }
        }
    }

    public KeyboardTouchListener(final BannerActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }
}
