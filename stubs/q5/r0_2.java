// Stand-in: a social SDK's user settings (here named q5.r0_2), which no registry serves under this name;
// c() tells whether automatic logging is on (it is not).
package q5;

public final class r0_2 {
    private r0_2() {
    }

    public static boolean c() {
        return false;
    }
}
