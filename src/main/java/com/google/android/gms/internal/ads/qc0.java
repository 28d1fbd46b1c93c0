package com.google.android.gms.internal.ads;

import app.logging.AppLog;

/** The ad layer's debug log (app code that the build tools filed under this package). */
public final class qc0 {
    private qc0() {
    }

    public static void g(String message) {
        AppLog.debug(message);
    }
}
