// Stand-in: a media player library's rating keys (here named app.listeners.p2_2), which no registry serves under this
// name; a is the key of the rating type.
package app.listeners;

public final class p2_2 {
    public static final String a = "0";

    private p2_2() {
    }
}
