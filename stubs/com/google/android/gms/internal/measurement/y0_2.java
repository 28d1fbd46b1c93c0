// Stand-in: the Google Play services measurement SDK's result listener (obfuscated as y0_2), which no registry serves; it is only
// passed along.
package com.google.android.gms.internal.measurement;

public interface y0_2 {
}
