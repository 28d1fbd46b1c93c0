// Stand-in for Meta Audience Network (not served by Maven Central): called members only.
// Nothing goes to a network; no ad is ever filled.
package com.facebook.ads;

import android.view.View;

import java.util.List;

/** A native ad that never fills: it has no assets and nothing to register. */
public class NativeAd {
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
