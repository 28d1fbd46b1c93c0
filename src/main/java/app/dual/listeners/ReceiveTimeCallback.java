/*
 * Records the current time on the activity whenever a WebView script evaluation returns a value.
 */
package app.dual.listeners;

import android.webkit.ValueCallback;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class ReceiveTimeCallback implements ValueCallback {
    public final DualWaActivity activity;

    public ReceiveTimeCallback(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        DualWaActivity dualWaActivity = this.activity;
        // The returned value is ignored. Only the arrival time is kept, as epoch milliseconds in
        // lastTimestamp.
        dualWaActivity.lastTimestamp = System.currentTimeMillis();
    }
}
