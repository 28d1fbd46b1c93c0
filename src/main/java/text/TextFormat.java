/*
 * Joins strings with Java's + operator, so a null argument appears as "null": concat("n=", null)
 * gives "n=null".
 */
package text;

/**
 * String joining for log lines and asset paths.
 */
public final class TextFormat {

    private TextFormat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
