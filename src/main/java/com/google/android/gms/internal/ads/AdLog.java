/*
 * A thin static wrapper that forwards each message unchanged to AppLog.debug.
 */
package com.google.android.gms.internal.ads;

import app.logging.AppLog;

/** The ad layer's debug log. */
public final class AdLog {
    private AdLog() {
    }

    public static void debug(String message) {
        AppLog.debug(message);
    }
}
