package ads3;

import android.app.Activity;

import ads2.AdManager;

import s9.Interstitial;

import z6.AdUnit;

public final class InterstitialAdSlot extends AdSlot {
    public Interstitial interstitialAd;

    @Override // ads3.AdSlot
    public final boolean show(Activity activity) {
        try {
            if (isReady()) {
                AdManager.getInstance2().removeCachedAd(this);
                Interstitial ad = this.interstitialAd;
                if (ad != null) {
                    ad.setCallback(new InterstitialShowCallback(this));
                }
                this.interstitialAd.show(activity);
                return true;
            }
            // Not being ready only returns false; showListener hears nothing here.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public InterstitialAdSlot(String str, AdUnit adUnit) {
        super(str, adUnit);
    }

    @Override // ads3.AdSlot
    public final void load() {
    }

    @Override // ads3.AdSlot
    public final boolean isReady() {
        // Needs a loaded ad object younger than 14,400,000 ms, which is 4 hours.
        return System.currentTimeMillis() - this.loadedAt < 14400000L && this.interstitialAd != null && this.loaded;
    }
}
