// Stand-in: the Google Mobile Ads SDK's signal generator creator binder proxy (here named v30), which no registry serves; no
// remote creator exists, so k0 creates nothing.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import dynamic.Wrapper;

public class v30 extends ve_2 implements x30 {
    public v30(IBinder binder) {
        super(binder, "");
    }

    @Override
    public Object k0(Wrapper context, wv adapterCreator) {
        return null;
    }
}
