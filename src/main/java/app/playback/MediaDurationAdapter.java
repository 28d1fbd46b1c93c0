/*
 * Forwards a media duration in milliseconds straight to a PlaybackMetrics.Builder setter.
 */
package app.playback;

import android.media.metrics.PlaybackMetrics;

public final class MediaDurationAdapter {
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}
