// Stand-in: a media player library's argument checks (here named app.util.Checks), which no registry serves
// under this name.
package app.util;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
