// Stand-in: a media player library's assertions, which no registry serves under this name; checkArgument(ok) rejects a false
// argument.
package util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
