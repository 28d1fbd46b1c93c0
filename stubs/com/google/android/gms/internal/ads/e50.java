// Stand-in: the Google Mobile Ads SDK's dynamite module loader (here named e50), which no registry serves; no module
// is ever present, so b(name) finds no binder.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

public final class e50 {
    public static e50 a(Context context) {
        return new e50();
    }

    public IBinder b(String className) {
        return null;
    }
}
