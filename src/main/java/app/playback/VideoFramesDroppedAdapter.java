/*
 * Forwards a dropped video frame count straight to a PlaybackMetrics.Builder setter.
 */
package app.playback;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesDroppedAdapter {
    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int droppedFrames) {
        builder.setVideoFramesDropped(droppedFrames);
    }
}
