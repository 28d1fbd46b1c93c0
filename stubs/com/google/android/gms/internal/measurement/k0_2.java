// Stand-in: the Google Play services measurement SDK's parcel helper (here named k0_2), which no registry serves: a is the class
// loader for parcel reads, c(parcel, value) writes a parcelable or a null marker.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class k0_2 {
    public static final ClassLoader a = k0_2.class.getClassLoader();

    private k0_2() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
