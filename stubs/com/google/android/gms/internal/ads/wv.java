// Stand-in: the Google Mobile Ads SDK's mediation adapter creator interface (here named wv), which no registry
// serves; ads/client only passes it along.
package com.google.android.gms.internal.ads;

public interface wv {
}
