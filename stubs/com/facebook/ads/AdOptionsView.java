// Stand-in for Meta Audience Network (not served by Maven Central): called members only.
// Nothing goes to a network; no ad is ever filled.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
