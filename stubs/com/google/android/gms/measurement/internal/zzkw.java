// Stand-in: the Google Play services measurement SDK's user property parcel (here named zzkw), which no registry serves; it carries
// no fields of its own.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzkw implements Parcelable {
    public static final Creator<zzkw> CREATOR = new Creator<zzkw>() {
        @Override
        public zzkw createFromParcel(Parcel source) {
            return new zzkw();
        }

        @Override
        public zzkw[] newArray(int size) {
            return new zzkw[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
