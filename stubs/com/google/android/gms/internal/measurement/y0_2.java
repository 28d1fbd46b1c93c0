// Stand-in: the Google Play services measurement SDK's result listener (here named y0_2), which no registry serves; it is only
// passed along.
package com.google.android.gms.internal.measurement;

public interface y0_2 {
}
