// Stand-in: a language runtime's string helper (text.StringUtil), which no registry serves under this
// name; concat joins two strings.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
