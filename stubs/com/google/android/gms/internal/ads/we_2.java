// Stand-in: the Google Mobile Ads SDK's binder stub base (here named we_2), which no registry serves: incoming
// transactions go to l4(code, data, reply).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class we_2 extends Binder implements IInterface {
    public we_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean l4(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return l4(code, data, reply);
    }
}
