/*
 * Skip button click handler whose only effect is a debug log entry.
 */
package briverio;

import android.view.View;

import com.google.android.gms.internal.ads.AdLog;

public final class SkipButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AdLog.debug("click skip btn...");
    }
}
