/*
 * Plays three roles. It rebuilds a VideoInfo from a Bundle, casts its invoke argument to
 * PlaybackListener, and acts as a feature-check callback. After a positive check, and only while
 * SdkSettings is enabled, it starts checks for the crash-report, error-report and ANR-report
 * features, each with its own handler. Neither constructor stores anything.
 */
package app.playback;

import android.os.Bundle;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FeatureCheckRequest;
import com.facebook.internal.FeatureChecker;

import app.listeners.Bundleable;
import app.statussaver.ui.VideoInfo;
import sdk.SdkSettings;
import util.ItemCallbacks;

public final class ReportingFeatureToggle implements ItemCallbacks.ValueCallback2, Bundleable.Creator, FeatureManager.Callback {
    public ReportingFeatureToggle() {}

    public ReportingFeatureToggle(int code, PlaybackListener.EventTime eventTime, boolean flag) {}

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Missing integer keys fall back to -1, so an empty bundle gives -1 for space, range and
        // transfer, and a null info array from getByteArray.
        int space = bundle.getInt(VideoInfo.KEY_SPACE, -1);
        int range = bundle.getInt(VideoInfo.KEY_RANGE, -1);
        int transfer = bundle.getInt(VideoInfo.KEY_TRANSFER, -1);
        byte[] info = bundle.getByteArray(VideoInfo.KEY_INFO);
        return new VideoInfo(info, space, range, transfer);
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Both the result and SdkSettings.isEnabled() must be true, or no check starts. The three
        // checks are issued in the order crash, error, ANR, each with a newly created handler.
        if (enabled && SdkSettings.isEnabled()) {
            FeatureManager.Feature crashReport = FeatureManager.Feature.CrashReport;
            FeatureChecker.check(new FeatureCheckRequest(new CrashReportUploader(), crashReport));
            FeatureChecker.check(new FeatureCheckRequest(new ErrorReportSender(), FeatureManager.Feature.ErrorReport));
            FeatureChecker.check(new FeatureCheckRequest(new PeriodicTaskStarter(), FeatureManager.Feature.AnrReport));
        }
    }
}
