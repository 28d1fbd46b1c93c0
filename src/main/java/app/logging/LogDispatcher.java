package app.logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The dispatcher for the log messages
 */
public final class LogDispatcher {

    /**
     * The tag is per thread and used once: log() removes it after reading, so each setTag covers a
     * single message.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    /**
     * Every element must be a LogListener, or dispatch throws ClassCastException when it reaches
     * that element.
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * Print a debug message
     *
     * @param msg The message to print
     */
    public final void logValue(String msg) {
        // Null prints as "null". Arrays print by content, and Object arrays print deeply. Anything
        // else uses toString.
        Object value = msg;
        String text = "Couldn't find a correct type for the object";
        if (value == null) {
            text = "null";
        } else if (!value.getClass().isArray()) {
            text = value.toString();
        } else if (value instanceof boolean[]) {
            text = Arrays.toString((boolean[]) value);
        } else if (value instanceof byte[]) {
            text = Arrays.toString((byte[]) value);
        } else if (value instanceof char[]) {
            text = Arrays.toString((char[]) value);
        } else if (value instanceof short[]) {
            text = Arrays.toString((short[]) value);
        } else if (value instanceof int[]) {
            text = Arrays.toString((int[]) value);
        } else if (value instanceof long[]) {
            text = Arrays.toString((long[]) value);
        } else if (value instanceof float[]) {
            text = Arrays.toString((float[]) value);
        } else if (value instanceof double[]) {
            text = Arrays.toString((double[]) value);
        } else if (value instanceof Object[]) {
            text = Arrays.deepToString((Object[]) value);
        }
        // An empty args array skips String.format, so a % in the text never triggers a format
        // error.
        log(Log.DEBUG, text, new Object[0]);
    }

    /**
     * Dispatch a message
     *
     * @param logLevel The desired log level
     * @param message The message
     */
    public final synchronized void log(int logLevel, String message, Object ... args) {
        // A null message throws NullPointerException before the tag is read or anything is
        // dispatched.
        message.getClass();
        String currentTag;
        String storedTag = tag.get();
        if (storedTag != null) {
            tag.remove();
            currentTag = storedTag;
        } else {
            currentTag = null;
        }

        // check message
        if (args != null && args.length != 0) {
            // Formats only when arguments are given, e.g. ("n=%d", 3) gives "n=3". A pattern that
            // does not match the arguments throws IllegalFormatException.
            message = String.format(message, args);
        }

        dispatch(logLevel, currentTag, message);
    }

    /**
     * Listeners are called in the order they were added, while this dispatcher's lock is held.
     * They receive the level, the tag (null when none was set) and the text.
     */
    public final synchronized void dispatch(int logLevel, String messageTag, String message) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            LogListener logListener = (LogListener) it.next();
            logListener.onLog(logLevel, messageTag, message);
        }
    }

}
