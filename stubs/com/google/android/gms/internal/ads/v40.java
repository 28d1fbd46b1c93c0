// Stand-in: the Google Mobile Ads SDK's main-thread handler holder (here named v40), which no registry serves.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class v40 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private v40() {
    }
}
