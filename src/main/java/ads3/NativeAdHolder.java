package ads3;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import adconfig.AdUnit;

/** A loaded AdMob native ad. It is shown inside a view (AdmobNativeRenderer.render), never full screen by show. */
public final class NativeAdHolder extends AdSlot implements NativeAd.OnNativeAdLoadedListener {
    public NativeAd nativeAd;

    public NativeAdHolder(String placeId, AdUnit adUnit) {
        super(placeId, adUnit);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        nativeAd = ad;
        notifyAdLoaded();
    }

    public void notifyAdLoaded() {
        onLoaded();
        responseId = nativeAd.getResponseInfo() != null ? nativeAd.getResponseInfo().getResponseId() : null;
    }

    /** Releases the native ad; the views call this when they let go of it. */
    @Override
    public void load() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        loaded = false;
    }

    @Override
    public boolean isReady() {
        // Ready only while loaded and younger than 3,480,000 ms, which is 58 minutes.
        return System.currentTimeMillis() - this.loadedAt < 3480000L && this.loaded && nativeAd != null;
    }

    @Override
    public boolean show(Activity activity) {
        return false;
    }
}
