/*
 * Forwards an audio underrun count straight to a PlaybackMetrics.Builder setter.
 */
package app.playback;

import android.media.metrics.PlaybackMetrics;

public final class AudioUnderrunAdapter {
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }
}
