// Stand-in: the Google Mobile Ads SDK's mediation adapter creator (here named tv), which no registry serves.
package com.google.android.gms.internal.ads;

public class tv implements wv {
}
