// Stand-in: the Google Mobile Ads SDK's offline utilities creator descriptor holder (here named yy), which no registry serves.
package com.google.android.gms.internal.ads;

public final class yy {
    public static int a;

    private yy() {
    }
}
