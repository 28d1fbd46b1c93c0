// Stand-in: a media player library's assertions (here named m9.a_2), which no registry serves under this name; a(ok)
// rejects a false argument.
package m9;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
