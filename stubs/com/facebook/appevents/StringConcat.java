// Stand-in: a string-building helper, which no registry serves under this name: `append` appends the value and the suffix
// and returns the text.
package com.facebook.appevents;

public final class StringConcat {
    private StringConcat() {
    }

    public static String append(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
