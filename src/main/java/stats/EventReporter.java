/*
 * Writes the event name to the app log, then sends the event and its parameters to Flurry, passing
 * the params map on as given.
 */
package stats;

import com.flurry.android.FlurryAgent;

import java.util.Map;

import app.logging.AppLog;

/**
 * Reports an analytics event with its parameters.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String event, Map<String, String> params) {
        AppLog.log("global flu ev = " + event);
        FlurryAgent.logEvent(event, params);
    }
}
