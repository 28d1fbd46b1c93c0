// Stand-in: the Google Mobile Ads SDK's signal generator creator descriptor holder (here named w30), which no registry serves.
package com.google.android.gms.internal.ads;

public final class w30 {
    public static int a;

    private w30() {
    }
}
