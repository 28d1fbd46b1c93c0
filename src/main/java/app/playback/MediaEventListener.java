/*
 * Callback contract for decoder, frame, format, track and error events, on top of the command,
 * source, transfer-meter and DRM-session events it inherits. None of its methods has a body, so an
 * implementer must supply every one.
 */
package app.playback;

import android.os.Looper;

import app.listeners.Commands;
import app.listeners.MediaFormat;
import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;
import network.TransferMeter;
import source.MediaSource;
import source.SourceEventListener;

@Deprecated
public interface MediaEventListener extends Commands.CommandReceiver, SourceEventListener, TransferMeter.EventListener, com.google.android.exoplayer2.drm.DrmSessionEventListener {

    void onDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    /**
     * The count comes first here, while onFrameProcessed and onDroppedFramesCount both take the
     * time first.
     */
    void onDroppedFrames(int count, long firstTime, long secondTime);

    void onVideoDisabled(DecoderCounters counters);

    void onFrameProcessed(long time, int count);

    void onDecoderInitializedAt(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void onFormatChanged(Format format);

    /**
     * Receives the track collection as read-only, together with the period it belongs to.
     */
    void onAvailableTracks(com.google.common.collect.ReadOnlyCollection queue, MediaSource.MediaPeriodId periodId);


    void onStarted();

    void onDecoderEnabled(DecoderCounters counters);

    void onPlayerAttached(Commands command, Looper looper);

    void onCodecChanged(String codecName);

    void onDroppedFramesCount(long time, int count);

    /**
     * Audio and video input changes take a MediaFormat plus a DecoderReuseEvaluation, while
     * onFormatChanged takes a Format on its own.
     */
    void onAudioInputFormatChanged(MediaFormat format, DecoderReuseEvaluation evaluation);

    void onDecoderReleased(String decoderName);


    void onAudioDisabled(DecoderCounters counters);

    void release();


    void onError(Exception error);

    void onAudioSinkUnderrun(long time);


    void onVideoCodecError(Exception error);

    void onAudioCodecError(Exception error);

    /**
     * The render output is typed Object, so callers can pass any kind of surface or target.
     */
    void onRenderedFirstFrame(long renderTimeMs, Object output);


    void onAudioEnabled(DecoderCounters counters);

    void onVideoInputFormatChanged(MediaFormat format, DecoderReuseEvaluation evaluation);
}
