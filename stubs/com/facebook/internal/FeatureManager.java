// Stand-in: the Facebook SDK's feature manager (com.facebook.internal.FeatureManager), which no registry
// serves: the features, isEnabled(feature) tells whether one is on (none is here), and the callback
// told whether a feature is on.
package com.facebook.internal;

public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();

    private FeatureManager() {
    }

    public enum Feature {
        CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck
    }

    /**
     * Always false here, unlike the Facebook SDK, which decides from the gatekeeper settings it
     * fetches from the server.
     */
    public static boolean isEnabled(Feature feature) {
        return false;
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
