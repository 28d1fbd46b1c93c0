// Stand-in: a social SDK's feature switches (sdk.SdkFlags), which no registry serves under this name.
package sdk;

public final class SdkFlags {
    public static boolean primaryFeatureEnabled;
    public static boolean secondaryFeatureEnabled;

    private SdkFlags() {
    }
}
