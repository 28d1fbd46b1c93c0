/*
 * A static front over one shared dispatcher. debug and log print a value at debug level, while
 * error and info format with their arguments; all four forward the result to every listener.
 */
package app.logging;

import android.util.Log;

/**
 * Log for the application
 */
public final class AppLog {

    public static final LogDispatcher logger;

    static {
        logger = new LogDispatcher();
    }

    public static void setTag(String tag) {
        LogDispatcher dispatcher = logger;
        if (tag != null) {
            // The tag is per thread and is used up by the next message from this thread; a null
            // tag changes nothing.
            dispatcher.tag.set(tag);
        } else {
            dispatcher.getClass();
        }
    }

    public static void debug(String msg) {
        logger.logValue(msg);
    }

    public static void log(String msg) {
        logger.logValue(msg);
    }

    public static void error(String msg, Object ... params) {
        logger.log(Log.ERROR, msg, params);
    }

    public static void info(String msg, Object ... params) {
        logger.log(Log.INFO, msg, params);
    }

}
