// Stand-in: the Google Play services measurement SDK's binder proxy base (here named i0_2), which no registry serves: B0()
// starts a request parcel, T0 sends it and returns the reply, g2 sends it one way.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class i0_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public i0_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel B0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel T0(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final void g2(int code, Parcel data) {
        T0(code, data).recycle();
    }
}
