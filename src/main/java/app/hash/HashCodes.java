/*
 * Folds one string into a running hash value.
 */
package app.hash;

/**
 * One step of a data class hashCode: adds the string's hash to the running result, then
 * multiplies by the factor.
 */
public final class HashCodes {
    public static int combine(String value, int result, int factor) {
        // For "a" with result 0 and factor 31: "a".hashCode() is 97, so the result is (97 + 0) *
        // 31 = 3007. Int overflow wraps, and a null value throws NullPointerException.
        return (value.hashCode() + result) * factor;
    }
}
