// Stand-in: the Google Mobile Ads SDK's signal generator creator interface (here named x30), which no registry serves; only k0,
// as ads/client calls it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.Wrapper;

public interface x30 extends IInterface {
    Object k0(Wrapper context, wv adapterCreator) throws RemoteException;
}
