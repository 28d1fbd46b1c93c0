/*
 * Both public methods go through one private report. It builds a two-entry parameter map and logs
 * it as a Flurry event named ad_action or ad_impression.
 */
package com.google.android.gms.internal.ads;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/** Reports an ad's clicks and closes (reportAction) and its impressions (reportImpression) as analytics events. */
public final class AdEvents {
    private AdEvents() {
    }

    public static void reportAction(String placeId, String source) {
        report("ad_action", placeId, source);
    }

    public static void reportImpression(String placeId, String source) {
        report("ad_impression", placeId, source);
    }

    private static void report(String event, String placeId, String source) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null id or source into the text "null" rather than a null map
        // value.
        params.put("place", String.valueOf(placeId));
        params.put("source", String.valueOf(source));
        FlurryAgent.logEvent(event, params);
    }
}
