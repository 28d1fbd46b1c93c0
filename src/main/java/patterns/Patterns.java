/*
 * Holds one precompiled Pattern constant for reuse; the class has no other behavior.
 */
package patterns;

import java.util.regex.Pattern;

public final class Patterns {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public Patterns() {
    }
}
