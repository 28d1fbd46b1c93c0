// Stand-in: a social SDK's ANR handler (here named g6.e_2), which no registry serves under this name: a says
// whether it is on, a() would send stored ANR reports (nothing is sent).
package g6;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private e_2() {
    }

    public static void a() {
    }
}
