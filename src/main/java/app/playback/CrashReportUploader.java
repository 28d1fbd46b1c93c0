/*
 * Reacts to a feature-check result. When enabled is true, it first installs a crash handler as the
 * default uncaught-exception handler. Then, if the CrashShield feature is on, it uploads stored
 * crash-shield reports as one batch of Graph POST requests and sets social.CrashGuard.enabled.
 * Installation is serialized on social.CrashHandler.lock, so a later call finds
 * social.CrashHandler.installed already set and only logs a warning. The class also serves as an
 * AnalyticsListener callback and as a frame predicate.
 */
package app.playback;

import android.util.Log;

import com.facebook.GraphRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReportUploader implements util.ItemCallbacks.ValueCallback2, com.facebook.internal.FeatureManager.Callback, decoder.SubtitleDecoder.FramePredicate {
    public CrashReportUploader() {
    }

    @Override
    public void onCompleted(boolean enabled) {
        // With enabled false the method does nothing.
        if (enabled) {
            Object lock = social.CrashHandler.lock;
            synchronized (lock) {
                // Pending crash reports are sent only when auto logging is on, and this happens
                // inside the lock before the installed check.
                if (social.UserSettings.isAutoLogEnabled()) {
                    social.CrashHandler.Reports.send();
                }
                social.CrashHandler handler = social.CrashHandler.installed;
                if (handler != null) {
                    Log.w("h6.c", "Already enabled!");
                } else {
                    // The current default handler is read and passed to the new handler before the
                    // swap; reading it after setDefaultUncaughtExceptionHandler would return the
                    // new handler itself.
                    social.CrashHandler.installed = new social.CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                    Thread.setDefaultUncaughtExceptionHandler(social.CrashHandler.installed);
                }
            }
            if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.CrashShield)) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.enable();
                if (social.UserSettings.isAutoLogEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                    File reportDir = social.InstrumentReports.reportDir();
                    // reportDir may be null, and listFiles returns null for a non-directory or on
                    // an I/O error; both cases become an empty array, so the loop runs zero times.
                    File[] files = reportDir == null ? null : reportDir.listFiles(new social.ShieldReportFilter());
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList<GraphRequest> requestList = new ArrayList();
                    for (File file : files) {
                        Intrinsics.checkNotNullParameter(file, "file");
                        social.InstrumentReport report = new social.InstrumentReport(file);
                        // A report without content is skipped and gets no request.
                        if (report.hasContent()) {
                            JSONObject payload = new JSONObject();
                            // If put throws JSONException, only that report is dropped and the
                            // loop goes on with the rest.
                            try {
                                payload.put("crash_shield", report.toString());
                                // The Graph path is the application id followed by /instruments;
                                // for example, id 123 gives 123/instruments.
                                String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{sdk.SdkSettings.applicationId()}, 1));
                                Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                // Each request carries its own social.ReportUploadCallback, bound
                                // to the report it was built from.
                                requestList.add(GraphRequest.Companion.newPostRequest(null, path, payload, new social.ReportUploadCallback(report)));
                            } catch (JSONException unused) {
                            }
                        }
                    }
                    // The batch runs asynchronously on the sdk.SdkSettings.executor() executor, and only when
                    // there is at least one request.
                    if (!requestList.isEmpty()) {
                        social.RequestBatch requests = new social.RequestBatch(requestList);
                        com.facebook.internal.Validate.notNull(requests);
                        new social.RequestBatchTask(requests).executeOnExecutor(sdk.SdkSettings.executor(), new Void[0]);
                    }
                }
                // The flag is set whenever CrashShield is on, even when auto logging is off and
                // nothing was uploaded.
                social.CrashGuard.enabled = true;
            }
            if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.ThreadCheck)) {
                int threadCheckValue = social.ThreadCheckHandler.a;
            }
        }
    }

    /**
     * Both arguments are ignored.
     */
    public CrashReportUploader(AnalyticsListener.EventTime eventTime, int value) {
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    /**
     * Returns false for every combination of the five arguments.
     */
    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
