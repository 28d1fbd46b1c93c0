/*
 * Feature-check callback that sets the static SdkFlags.primaryFeatureEnabled after a positive
 * result. invokeWithFlags only casts its target to PlaybackListener and ignores the flags.
 */
package app.playback;

import com.facebook.internal.FeatureManager;

import sdk.SdkFlags;
import util.ItemCallbacks;
import util.Sink;

public final class FlagToggle implements ItemCallbacks.ResultCallback, FeatureManager.Callback {
    @Override
    public void invokeWithFlags(Object target, Sink flags) {
        PlaybackListener listener = (PlaybackListener) target;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // A false result leaves the flag unchanged.
        if (enabled) {
            SdkFlags.primaryFeatureEnabled = true;
        }
    }
}
