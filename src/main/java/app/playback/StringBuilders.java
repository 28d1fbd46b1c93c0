package app.playback;

import app.playback.b_2;

public final class StringBuilders implements m9.s.a_2 {
    public static String concatObject(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending. Example: "a", "b",
     * "c" gives "abc".
     */
    public static StringBuilder concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder concat5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    @Override
    public final void a(Object obj) {
        ((b_2) obj).getClass();
    }

    public StringBuilders(b_2.a_2 eventTime, int i) {
    }
}
