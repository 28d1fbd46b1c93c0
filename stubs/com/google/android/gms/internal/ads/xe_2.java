// Stand-in: the Google Mobile Ads SDK's parcel helper (here named xe_2), which no registry serves: a is the class
// loader for parcel reads, b(parcel) checks that a request was read to its end.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class xe_2 {
    public static final ClassLoader a = xe_2.class.getClassLoader();

    private xe_2() {
    }

    public static void b(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
