// Stand-in: a social SDK's ANR detector (here named g6.b_2), which no registry serves under this name: its
// scheduler b and its check d, which finds nothing to report.
package g6;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class b_2 {
    public static final int a = 0;
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable d = () -> { };

    private b_2() {
    }
}
