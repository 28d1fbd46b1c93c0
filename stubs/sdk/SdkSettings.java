// Stand-in: a social SDK's settings (sdk.SdkSettings), which no registry serves under this name; isEnabled()
// tells whether the SDK is on (it is not), applicationId() gives the app id (none) and executor() its executor.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkSettings {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private SdkSettings() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String applicationId() {
        return "";
    }

    public static Executor executor() {
        return EXECUTOR;
    }
}
