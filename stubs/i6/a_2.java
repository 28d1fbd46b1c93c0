// Stand-in: a social SDK's crash shield (here named i6.a_2), which no registry serves under this name: b
// switches it on, b(owner) tells whether an owner has crashed, a(owner, error) marks it.
package i6;

public final class a_2 {
    public static boolean b;

    private a_2() {
    }

    public static boolean b(Object owner) {
        return CrashGuard.isCrashing(owner);
    }

    public static void a(Object owner, Throwable error) {
        CrashGuard.handle(owner, error);
    }
}
