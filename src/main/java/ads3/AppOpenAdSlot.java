/*
 * An app-open placement: it shows a loaded AppOpenAd while the load is recent enough, and attaches
 * AppOpenShowCallback so that opening, dismissal, clicks and show failures reach the shared AdSlot
 * handlers and listeners.
 */
package ads3;

import android.app.Activity;

import ads2.AdManager;

import adcallback.AdCallback;

import adconfig.AdUnit;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdSlot extends AdSlot {
    public AppOpenAd appOpenAd;

    @Override // ads3.AdSlot
    public final boolean show(Activity activity) {
        try {
            if (isReady()) {
                // The slot leaves AdManager's cache before the show call, so it is gone from the
                // cache even if that call throws.
                AdManager.getInstance().removeCachedAd(this);
                AppOpenAd ad = this.appOpenAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new AppOpenShowCallback(this));
                }
                this.appOpenAd.show(activity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the slot is not ready or showing threw; showListener then gets ERROR_NOT_READY.
        AdCallback listener = this.showListener;
        if (listener != null) {
            listener.onAdFailed(AdManager.ERROR_NOT_READY);
        }
        return false;
    }

    public AppOpenAdSlot(String placeId, AdUnit adUnit) {
        super(placeId, adUnit);
    }

    @Override // ads3.AdSlot
    public final void destroy() {
    }

    @Override // ads3.AdSlot
    public final boolean isReady() {
        // 3,480,000 ms is 58 minutes. An ad loaded 30 minutes ago (1,800,000 ms) is ready if
        // loaded is still true; one loaded an hour ago is not.
        return System.currentTimeMillis() - this.loadedAt < 3480000L && this.loaded;
    }
}
