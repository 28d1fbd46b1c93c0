// Stand-in: the Google Mobile Ads SDK's initialization listener (here named et), which no registry serves; the
// no-op settings only keep it.
package com.google.android.gms.internal.ads;

public interface et {
}
