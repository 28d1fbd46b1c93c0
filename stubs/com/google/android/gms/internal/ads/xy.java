// Stand-in: the Google Mobile Ads SDK's offline utilities creator binder proxy (here named xy), which no registry serves; no
// remote creator exists, so k0 creates nothing.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import dynamic.Wrapper;

public class xy extends ve_2 implements zy {
    public xy(IBinder binder) {
        super(binder, "");
    }

    @Override
    public Object k0(Wrapper context, wv adapterCreator) {
        return null;
    }
}
