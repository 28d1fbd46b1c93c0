// Stand-in: the Google Mobile Ads SDK's ad size parcel (here named zzq), which no registry serves; ads/client only
// names it.
package com.google.android.gms.ads.internal.client;

public class zzq {
}
