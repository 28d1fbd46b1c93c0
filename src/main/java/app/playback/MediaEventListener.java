package app.playback;

import android.os.Looper;

import app.listeners.Commands;
import app.listeners.MediaFormat;
import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;
import network.TransferMeter;
import source.MediaSource;
import source.SourceEventListener;

/**
 * Merges the command, source, transfer-meter and drm-package e_2 callbacks with decoder, format
 * and render events, so one implementer receives all of them.
 */
@Deprecated
public interface MediaEventListener extends Commands.CommandReceiver, SourceEventListener, TransferMeter.EventListener, com.google.android.exoplayer2.drm.DrmSessionEventListener {

    void onDecoderInitialized(long l, long l2, String s);

    void onDroppedFrames(int i, long l, long l2);

    void onVideoDisabled(DecoderCounters DecoderCounters);

    void onFrameProcessed(long j, int i);

    /**
     * Has the same parameter shape as onDecoderInitialized but is a separate callback, so each
     * must be handled on its own.
     */
    void onDecoderInitializedAt(long l, long l2, String s);

    void onFormatChanged(Format format);

    void onAvailableTracks(com.google.common.collect.b0_2 queue, MediaSource.MediaPeriodId periodId);


    void onStarted();

    void onDecoderEnabled(DecoderCounters DecoderCounters);

    void onPlayerAttached(Commands command, Looper looper);

    void onCodecChanged(String s);

    void onDroppedFramesCount(long j, int i);

    void onAudioInputFormatChanged(MediaFormat format, DecoderReuseEvaluation DecoderReuseEvaluation);

    void onDecoderReleased(String j);


    void onAudioDisabled(DecoderCounters DecoderCounters);

    /**
     * Declared alongside the event callbacks, so every implementer must provide it.
     */
    void release();


    void onError(Exception exc);

    void onAudioSinkUnderrun(long j);


    void onVideoCodecError(Exception exc);

    void onAudioCodecError(Exception exc);

    void onRenderedFirstFrame(long j, Object obj);


    void onAudioEnabled(DecoderCounters DecoderCounters);

    void onVideoInputFormatChanged(MediaFormat format, DecoderReuseEvaluation DecoderReuseEvaluation);
}
