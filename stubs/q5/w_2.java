// Stand-in: a social SDK's settings (here named q5.w_2), which no registry serves under this name: the app id
// b() (none) and the executor d().
package q5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class w_2 {
    public static final w_2 a = new w_2();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private w_2() {
    }

    public static String b() {
        return "";
    }

    public static Executor d() {
        return EXECUTOR;
    }
}
