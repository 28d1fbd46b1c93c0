// Stand-in: the install referrer service interface (here named n0_2), which no registry serves;
// only C1, as InstallReferrerRunnable calls it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface n0_2 {
    Bundle C1(Bundle request) throws Exception;
}
