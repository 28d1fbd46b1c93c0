package app.playback;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ErrorReportSender implements m9.s.a_2, com.facebook.internal.FeatureManager.Callback, com.google.android.material.tabs.d_2.b_2 {
    public ErrorReportSender() {
    }

    public ErrorReportSender(b_2.a_2 eventTime, boolean flag) {
    }

    /**
     * Overflow wraps. Example: "a" hashes to 97, and offset 3 with factor 31 gives (97+3)*31 =
     * 3100.
     */
    public static int combineHash(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            if (q5.r0_2.c() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                File reportDir = f6.f.c();
                File[] files;
                if (reportDir == null) {
                    files = new File[0];
                } else {
                    files = reportDir.listFiles(new j6.d_2());
                    Intrinsics.checkNotNullExpressionValue(files,
                            "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                }
                ArrayList reports = new ArrayList();
                for (File file : files) {
                    j6.a_2 report = new j6.a_2(file);
                    // Reports with a null b or c are left out.
                    if (!(report.b == null || report.c == null)) {
                        reports.add(report);
                    }
                }
                CollectionsKt.sortWith(reports, new j6.b_2());
                JSONArray jsonArray = new JSONArray();
                // After sorting with j6.b_2, at most the first 1000 reports go into the upload.
                for (int i = 0; i < reports.size() && i < 1000; i++) {
                    jsonArray.put(reports.get(i));
                }
                f6.f.g("error_reports", jsonArray, new j6.c_2(reports));
            }
        }
    }

    @Override
    public final void a(Object listener) {
        ((b_2) listener).getClass();
    }
}
