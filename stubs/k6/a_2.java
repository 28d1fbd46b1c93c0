// Stand-in: a social SDK's thread check (here named k6.a_2), which no registry serves under this name.
package k6;

public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}
