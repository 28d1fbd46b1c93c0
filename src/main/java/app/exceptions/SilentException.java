/*
 * Keeps one shared instance of a StacklessException subclass, whose stack trace is set to an empty
 * array once, when the class loads.
 */
package app.exceptions;

/**
 * Very light weight exception
 */
public final class SilentException extends StacklessException {
    public static final SilentException INSTANCE = new SilentException();

    static {
        INSTANCE.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }
}
