// Stand-in: a social SDK's ANR handler, which no registry serves under this name: enabled says whether it is on, sendReports() would
// send stored ANR reports (nothing is sent).
package social;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrHandler {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private AnrHandler() {
    }

    public static void sendReports() {
    }
}
