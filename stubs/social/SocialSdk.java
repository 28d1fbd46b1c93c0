// Stand-in: a social SDK's settings, which no registry serves under this name: the app id b() (none) and the executor
// d().
package social;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SocialSdk {
    public static final SocialSdk a = new SocialSdk();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private SocialSdk() {
    }

    public static String b() {
        return "";
    }

    public static Executor d() {
        return EXECUTOR;
    }
}
