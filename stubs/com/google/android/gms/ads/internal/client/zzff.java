// Stand-in: the Google Mobile Ads SDK's video options parcel (here named zzff), which no registry serves; ads/client only
// names it.
package com.google.android.gms.ads.internal.client;

public class zzff {
}
