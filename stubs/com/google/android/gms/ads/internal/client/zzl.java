// Stand-in: the Google Mobile Ads SDK's ad request parcel (here named zzl), which no registry serves; ads/client only
// names it.
package com.google.android.gms.ads.internal.client;

public class zzl {
}
