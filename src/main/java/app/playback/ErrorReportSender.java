/*
 * Sends stored error reports when a feature check reports enabled, auto logging is on and data
 * processing is not restricted. It loads the error report files and keeps those that have both a
 * message and a timestamp. It sorts them and sends up to 1000 as one error_reports JSON array
 * through social.InstrumentReports.sendReports. The class also offers a hash helper and an
 * AnalyticsListener invoke that only checks the listener type.
 */
package app.playback;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ErrorReportSender implements util.ItemCallbacks.ValueCallback2, com.facebook.internal.FeatureManager.Callback, com.google.android.material.tabs.TabMediator.TabConfigurationStrategy {
    public ErrorReportSender() {
    }

    public ErrorReportSender(AnalyticsListener.EventTime eventTime, boolean flag) {
    }

    /**
     * Adds offset to the string's hashCode, then multiplies by factor; for example, a hash of 10
     * with offset 1 and factor 31 gives 341. int overflow wraps silently.
     */
    public static int combineHash(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            if (social.UserSettings.isAutoLogEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                File reportDir = social.InstrumentReports.reportDir();
                File[] files;
                if (reportDir == null) {
                    // A missing report directory gives an empty array, so an empty error_reports
                    // array is still sent.
                    files = new File[0];
                } else {
                    files = reportDir.listFiles(new social.ErrorReportFilter());
                    // The check throws if listFiles returned null, for example on an I/O error.
                    Intrinsics.checkNotNullExpressionValue(files,
                            "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                }
                ArrayList reports = new ArrayList();
                for (File file : files) {
                    social.ErrorReport report = new social.ErrorReport(file);
                    if (!(report.message == null || report.timestamp == null)) {
                        reports.add(report);
                    }
                }
                CollectionsKt.sortWith(reports, new social.ErrorReportOrder());
                JSONArray jsonArray = new JSONArray();
                // After sorting with social.ErrorReportOrder, at most the first 1000 reports go into the upload.
                for (int i = 0; i < reports.size() && i < 1000; i++) {
                    jsonArray.put(reports.get(i));
                }
                // ErrorReportCallback receives the whole sorted list, including any reports past
                // the first 1000 that were not put in the array.
                social.InstrumentReports.sendReports("error_reports", jsonArray, new social.ErrorReportCallback(reports));
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
