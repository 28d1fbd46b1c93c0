/*
 * Forwards a playback type code straight to a PlaybackMetrics.Builder setter.
 */
package app.playback;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeAdapter {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
