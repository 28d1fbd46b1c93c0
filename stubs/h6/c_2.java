// Stand-in: a social SDK's crash handler (here named h6.c_2), which no registry serves under this name: it
// passes every uncaught exception on to the previous handler. b is its lock, c the installed handler,
// a_2.a() would send stored crash reports (nothing is sent).
package h6;

public class c_2 implements Thread.UncaughtExceptionHandler {
    public static final Object b = new Object();
    public static c_2 c;
    private final Thread.UncaughtExceptionHandler previous;

    public c_2(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public static final class a_2 {
        private a_2() {
        }

        public static void a() {
        }
    }
}
