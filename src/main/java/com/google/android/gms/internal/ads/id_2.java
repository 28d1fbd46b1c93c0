package com.google.android.gms.internal.ads;

import com.flurry.android.FlurryAgent;

import analytics.EventParams;

/**
 * Analytics helpers (app code that the build tools filed under this package): g reports a step of
 * the first-run guide, f names the span a duration in seconds falls in.
 */
public final class id_2 {
    private id_2() {
    }

    public static void g(String event) {
        FlurryAgent.logEvent(event, EventParams.logAndCreate("global flu ev = " + event));
    }

    public static String f(long seconds) {
        if (seconds <= 5) {
            return "0_5s";
        } else if (seconds <= 10) {
            return "5_10s";
        } else if (seconds <= 30) {
            return "10_30s";
        } else if (seconds <= 60) {
            return "30_60s";
        }
        return "60s_plus";
    }
}
