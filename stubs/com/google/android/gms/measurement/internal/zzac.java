// Stand-in: the Google Play services measurement SDK's conditional user property parcel (here named zzac), which no registry serves; it carries
// no fields of its own.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzac implements Parcelable {
    public static final Creator<zzac> CREATOR = new Creator<zzac>() {
        @Override
        public zzac createFromParcel(Parcel source) {
            return new zzac();
        }

        @Override
        public zzac[] newArray(int size) {
            return new zzac[size];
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
