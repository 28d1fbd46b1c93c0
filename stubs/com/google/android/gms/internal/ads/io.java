// Stand-in: the Google Mobile Ads SDK's native ad delegate (here named io), which no registry serves under this name: its
// video controller d() and media aspect ratio a().
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface io {
    Object d() throws RemoteException;

    float a() throws RemoteException;
}
