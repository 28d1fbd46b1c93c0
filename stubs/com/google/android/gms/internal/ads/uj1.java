// Stand-in: a Mobile Ads helper that app/util2/DataUtils keeps in a field it never reads.
package com.google.android.gms.internal.ads;

public final class uj1 {
}
