// Stand-in: a social SDK's settings, which no registry serves under this name: the app id applicationId() (none) and the
// executor executor().
package social;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SocialSdk {
    public static final SocialSdk INSTANCE = new SocialSdk();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private SocialSdk() {
    }

    public static String applicationId() {
        return "";
    }

    public static Executor executor() {
        return EXECUTOR;
    }
}
