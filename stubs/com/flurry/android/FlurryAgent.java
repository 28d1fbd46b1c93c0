// Stand-in for the Flurry analytics SDK (not served by Maven Central): called members only.
// Events are dropped; nothing goes to a network.
package com.flurry.android;

import java.util.Map;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }
}
