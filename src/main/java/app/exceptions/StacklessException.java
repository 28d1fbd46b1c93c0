package app.exceptions;

/**
 * Exception with no stack trace
 */
public abstract class StacklessException extends Exception {
    /**
     * True only when the Maven Surefire test runner has set this system property.
     */
    final static public boolean isUnderTest = (System.getProperty("surefire.test.class.path") != null);
    final static public StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @SuppressWarnings({"RefusedBequest", "NakedNotify", "SynchronizeOnThis", "RefusedBequest"})
    @Override
    public final synchronized Throwable fillInStackTrace() {
		//optimization - don't use native call to fill stack. This makes all subclasses much faster to create
        return null;
    }
}
