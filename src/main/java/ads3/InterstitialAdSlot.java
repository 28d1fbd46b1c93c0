/*
 * An interstitial placement: show removes the slot from AdManager's cache, attaches
 * InterstitialShowCallback and shows the ad.
 */
package ads3;

import android.app.Activity;

import ads2.AdManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adconfig.AdUnit;

public final class InterstitialAdSlot extends AdSlot {
    public InterstitialAd interstitialAd;

    @Override // ads3.AdSlot
    public final boolean show(Activity activity) {
        try {
            if (isReady()) {
                AdManager.getInstance().removeCachedAd(this);
                InterstitialAd ad = this.interstitialAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new InterstitialShowCallback(this));
                }
                this.interstitialAd.show(activity);
                return true;
            }
            // Not being ready only returns false; AdManager.showAd tells the show listener.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public InterstitialAdSlot(String placeId, AdUnit adUnit) {
        super(placeId, adUnit);
    }

    @Override // ads3.AdSlot
    public final void destroy() {
    }

    @Override // ads3.AdSlot
    public final boolean isReady() {
        // 14,400,000 ms is 4 hours, longer than the app-open and rewarded window. Readiness also
        // needs the ad object, which a failed load sets to null.
        return System.currentTimeMillis() - this.loadedAt < 14400000L && this.interstitialAd != null && this.loaded;
    }
}
