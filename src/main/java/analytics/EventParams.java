/*
 * Each call writes msg and args to AppLog and returns a new empty map; nothing is shared between
 * calls.
 */
package analytics;

import java.util.HashMap;

import app.logging.AppLog;

/**
 * Logs an analytics event line and gives a fresh parameter map for it.
 */
public final class EventParams {

    private EventParams() {
    }

    public static HashMap<String, String> logAndCreate(String msg, Object... args) {
        AppLog.info(msg, args);
        return new HashMap<>();
    }
}
