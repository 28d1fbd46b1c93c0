/*
 * Two static helpers. durationRange sorts a count of seconds into a fixed label. log sends a
 * Flurry event, adding country and language to a parameter map from EventParams.
 */
package com.google.android.gms.internal.ads;

import com.flurry.android.FlurryAgent;

import java.util.Map;

import analytics.EventParams;
import androidx.room.UserLocale;

/**
 * The funnel event logger of the guides and the duration classes of the web client's events.
 */
public final class FunnelEvents {
    /** The class of a duration in seconds, as reported with the QR code events. */
    public static String durationRange(long seconds) {
        // Lower bounds are inclusive: 5 gives "5-10s", 29 gives "10-30s", 60 gives "60s+", and
        // negative input gives "0-5s".
        if (seconds < 5) {
            return "0-5s";
        } else if (seconds < 10) {
            return "5-10s";
        } else if (seconds < 30) {
            return "10-30s";
        } else if (seconds < 60) {
            return "30-60s";
        }
        return "60s+";
    }

    /** Logs a funnel event with the user's country and language. */
    public static void log(String event) {
        Map<String, String> params = EventParams.logAndCreate("global flu ev = " + event);
        params.put("key_country", UserLocale.getUserCurrentCountry());
        params.put("key_lang", UserLocale.getUserLang());
        FlurryAgent.logEvent(event, params);
    }
}
