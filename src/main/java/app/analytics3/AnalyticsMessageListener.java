/*
 * Routes analytics messages to one of two sinks. onMessage logs each message at verbose level when
 * the log tag allows it. It then reads the event name and params and passes them to
 * crashlyticsListener when the params' "_o" origin is "clx", or to appListener otherwise.
 */
package app.analytics3;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import measurement.AnalyticsApi;

import receivers.AnalyticsSink;

public final class AnalyticsMessageListener implements AnalyticsApi.MessageListener {

    /**
     * Receives the events that do not come from the "clx" origin.
     */
    public AnalyticsSink appListener;


    /**
     * Receives the events that come from the "clx" origin.
     */
    public AnalyticsSink crashlyticsListener;

    @Override
    public final void onMessage(int code, Bundle extras) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", code, extras);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        String name = extras.getString("name");
        // Messages without a "name" string are dropped. Missing params become an empty Bundle,
        // whose null "_o" routes the event to appListener.
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsSink listener = "clx".equals(params.getString("_o")) ? crashlyticsListener : appListener;
            // Either sink may be unset, and the event is then dropped without error.
            if (listener != null) {
                listener.onEvent(params, name);
            }
        }
    }

}
