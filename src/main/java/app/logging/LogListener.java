/*
 * Callback for log output. An implementer receives each message's level, tag and text.
 */
package app.logging;

/**
 * Receives every message that {@link LogDispatcher} dispatches.
 */
public interface LogListener {

    void onLog(int level, String tag, String message);
}
