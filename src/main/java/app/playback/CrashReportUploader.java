package app.playback;

import android.util.Log;

import com.facebook.GraphRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only e does work. The other overrides ignore their input or return false, and the constructor
 * arguments are dropped.
 */
public final class CrashReportUploader implements m9.s.a_2, com.facebook.internal.FeatureManager.Callback, v8.a_2.a_3 {
    public CrashReportUploader() {
    }

    /**
     * On true, installs a handler that wraps the current default uncaught-exception handler, then
     * uploads reports if CrashShield is on.
     */
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            Object lock = h6.c_2.b;
            synchronized (lock) {
                if (q5.r0_2.c()) {
                    h6.c_2.a_2.a();
                }
                // A second enable only logs, so the installed handler is never wrapped inside
                // another copy of itself.
                h6.c_2 handler = h6.c_2.c;
                if (handler != null) {
                    Log.w("h6.c", "Already enabled!");
                } else {
                    h6.c_2.c = new h6.c_2(Thread.getDefaultUncaughtExceptionHandler());
                    Thread.setDefaultUncaughtExceptionHandler(h6.c_2.c);
                }
            }
            if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.CrashShield)) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.enable();
                if (q5.r0_2.c() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                    File reportDir = f6.f.c();
                    // A missing or unreadable directory lists as null, which becomes an empty
                    // array so the loop is skipped.
                    File[] files = reportDir == null ? null : reportDir.listFiles(new f6.d_2());
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList<GraphRequest> requestList = new ArrayList();
                    for (File file : files) {
                        Intrinsics.checkNotNullParameter(file, "file");
                        f6.b_2 report = new f6.b_2(file);
                        // Only reports whose b() is true are sent, and a JSONException silently
                        // skips that file.
                        if (report.b()) {
                            JSONObject payload = new JSONObject();
                            try {
                                payload.put("crash_shield", report.toString());
                                String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{q5.w_2.b()}, 1));
                                Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                requestList.add(GraphRequest.Companion.newPostRequest(null, path, payload, new f6.a_2(report)));
                            } catch (JSONException unused) {
                            }
                        }
                    }
                    // The batch runs asynchronously on the q5.w_2.d() executor, and only when
                    // there is at least one request.
                    if (!requestList.isEmpty()) {
                        q5.d0_2 requests = new q5.d0_2(requestList);
                        com.facebook.internal.j1_2.e(requests);
                        new q5.c0_2(requests).executeOnExecutor(q5.w_2.d(), new Void[0]);
                    }
                }
                i6.a_2.b = true;
            }
            if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.ThreadCheck)) {
                int threadCheckValue = k6.a_2.a;
            }
        }
    }

    public CrashReportUploader(b_2.a_2 eventTime, int value) {
    }

    @Override
    public void a(Object listener) {
        ((b_2) listener).getClass();
    }

    @Override
    public boolean b(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
