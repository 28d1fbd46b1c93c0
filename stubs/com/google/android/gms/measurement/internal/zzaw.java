// Stand-in: the Google Play services measurement SDK's event parcel (here named zzaw), which no registry serves; it carries
// no fields of its own.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzaw implements Parcelable {
    public static final Creator<zzaw> CREATOR = new Creator<zzaw>() {
        @Override
        public zzaw createFromParcel(Parcel source) {
            return new zzaw();
        }

        @Override
        public zzaw[] newArray(int size) {
            return new zzaw[size];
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
