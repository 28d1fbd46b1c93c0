// Stand-in: a social SDK's settings (sdk.SdkSettings), which no registry serves under this name; isEnabled()
// tells whether the SDK is on (it is not).
package sdk;

public final class SdkSettings {
    private SdkSettings() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
