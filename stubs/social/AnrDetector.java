// Stand-in: a social SDK's ANR detector, which no registry serves under this name: its scheduler and its check,
// which finds nothing to report.
package social;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AnrDetector {
    public static final int a = 0;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable check = () -> { };

    private AnrDetector() {
    }
}
