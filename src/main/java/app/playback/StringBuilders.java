/*
 * Groups string-concatenation helpers with a listener callback whose invoke only casts the
 * listener to AnalyticsListener.
 */
package app.playback;

public final class StringBuilders implements util.ItemCallbacks.ValueCallback2 {
    /**
     * StringBuilder.append writes a null value as the text null; for example, prefix a with a null
     * value gives anull.
     */
    public static String concatObject(String prefix, Object value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * These return the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    public StringBuilders(AnalyticsListener.EventTime eventTime, int value) {
    }
}
