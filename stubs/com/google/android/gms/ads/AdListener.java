// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): called members only.
// Nothing goes to a network; every load answers "no fill" through its failure callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
