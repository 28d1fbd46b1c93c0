// Stand-in: a social SDK's ANR handler, which no registry serves under this name: a says whether it is on, a() would
// send stored ANR reports (nothing is sent).
package social;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrHandler {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private AnrHandler() {
    }

    public static void a() {
    }
}
