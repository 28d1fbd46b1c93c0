// Stand-in: a social SDK's crash handler, which no registry serves under this name: it passes every uncaught
// exception on to the previous handler. lock is its lock, installed the installed handler, Reports.send() would
// send stored crash reports (nothing is sent).
package social;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static CrashHandler installed;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public static final class Reports {
        private Reports() {
        }

        public static void send() {
        }
    }
}
