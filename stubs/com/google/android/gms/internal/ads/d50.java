// Stand-in: the Google Mobile Ads SDK's dynamite loading failure (here named d50), which no registry serves.
package com.google.android.gms.internal.ads;

public class d50 extends Exception {
    public d50(Throwable cause) {
        super(cause);
    }
}
