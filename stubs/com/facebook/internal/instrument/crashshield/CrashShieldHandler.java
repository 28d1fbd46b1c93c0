// Stand-in: a social SDK's crash shield switch, which no registry serves under this name; enable()
// turns it on.
package com.facebook.internal.instrument.crashshield;

public final class CrashShieldHandler {
    private static boolean enabled;

    private CrashShieldHandler() {
    }

    public static void enable() {
        enabled = true;
    }
}
