/*
 * Forwards a stream type code straight to a PlaybackMetrics.Builder setter.
 */
package app.playback;

import android.media.metrics.PlaybackMetrics;

public final class StreamTypeAdapter {
    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }
}
