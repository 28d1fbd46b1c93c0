/*
 * When the native ad is dismissed, clears the wrapped NativeAdView's showingAd flag, hides the ad,
 * and only then calls the view's adsCallback, skipping it when none is set.
 */
package d7;

import com.free.tools.audience.nativeads.small.NativeAdView;

import adcallback.DismissListener;

/** When the native ad shown in a NativeAdView goes away, the view hides and tells its callback. */
public final class NativeAdDismissListener implements DismissListener {
    private final NativeAdView view;

    public NativeAdDismissListener(NativeAdView view) {
        this.view = view;
    }

    @Override
    public void onDismissed() {
        view.showingAd = false;
        view.hideAd();
        if (view.adsCallback != null) {
            view.adsCallback.onAdDismissed();
        }
    }
}
