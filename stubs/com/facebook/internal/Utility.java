// Stand-in: the Facebook SDK's utilities (com.facebook.internal.Utility), which no registry serves;
// isDataProcessingRestricted() tells whether data processing is restricted (it is not).
package com.facebook.internal;

public final class Utility {
    private Utility() {
    }

    /**
     * Always false here, unlike the Facebook SDK, which answers from the data processing options
     * the app has set.
     */
    public static boolean isDataProcessingRestricted() {
        return false;
    }
}
