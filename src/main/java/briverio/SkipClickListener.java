/*
 * Skip click handler that only logs a debug message and has no other effect.
 */
package briverio;

import android.view.View;

import com.google.android.gms.internal.ads.AdLog;

public final class SkipClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AdLog.debug("click skip btn...");
    }
}
