// Stand-in: the Google Mobile Ads SDK's logger (here named c50), which no registry serves;
// d(message) and e(message, error) log an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class c50 {
    private c50() {
    }

    public static void d(String message) {
        Log.e("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
