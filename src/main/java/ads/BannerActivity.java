/*
 * Activity base that loads an anchored adaptive banner into a container the caller supplies, and
 * forwards the activity's pause, resume and destroy events to that banner's AdView. loadBanner
 * saves the container before any check, so onResume can try again whenever the container has no
 * children. A load failure destroys the banner and empties the container, which makes that retry
 * happen. On back press, most subclasses request an "enter" placement ad and then finish.
 */
package ads;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.AdSwitches;
import com.google.android.gms.internal.ads.AdEvents;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import util.AppContext;
import common.ScreenUtil;

import adcallback.AdCallback;

import adconfig.AdConfig;
import adconfig.AdUnit;

import ads2.AdManager;
import app.logging.AppLog;
import app.media2.HomeActivity;

public class BannerActivity extends HomeActivity {
    public ViewGroup container;
    public AdView bannerView;

    public final void loadBanner(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Saved before the ad-off check, so a call that returns early still lets onResume retry
        // with this container later.
        this.container = container;
        if (AdSwitches.isAdOff("admob")) {
            return;
        }
        AdConfig placement = AdManager.getInstance().findPlacement("bottom");
        if (AdManager.getInstance().canLoadAd("bottom") && placement != null) {
            // Only the first configured unit of the placement is considered.
            AdUnit adUnit = placement.units.get(0);
            boolean usable = true;
            // A unit is usable only when it is non-null, has a nonzero status and has a non-empty
            // unit id.
            if (!(adUnit != null && adUnit.status != 0 && !TextUtils.isEmpty(adUnit.getUnitId()))) {
                usable = false;
            }
            if (usable) {
                AdView adView = new AdView(this);
                adView.setAdUnitId(adUnit.getUnitId());
                // Converts the screen width from pixels to dp by dividing by density, for example
                // 1080 px at density 2.75 gives 392.7, truncated to 392.
                int adWidth = (int) (ScreenUtil.getScreenWidth() / AppContext.get().getResources().getDisplayMetrics().density);
                AppLog.info("banner a width = " + adWidth);
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                AppLog.info("banner admob start load unit id = " + adUnit.getUnitId());
                ViewGroup viewGroup = this.container;
                // The view is added before it loads, so from here on onResume sees a non-empty
                // container and does not start a second load.
                if (viewGroup != null) {
                    viewGroup.addView(adView);
                }
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest request = requestBuilder.build();
                adView.setAdListener(new AdListener() {
                    @Override
                    public final void onAdClosed() {
                        AppLog.info("banner admob on ad closed");
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        AppLog.info("banner admob on ad error code = " + adError.getCode() + ", msg = " + adError.getMessage());
                        BannerActivity bannerActivity = BannerActivity.this;
                        AdView banner = bannerActivity.bannerView;
                        if (banner != null) {
                            banner.destroy();
                        }
                        bannerActivity.bannerView = null;
                        ViewGroup viewGroup = bannerActivity.container;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                    }

                    @Override
                    public final void onAdImpression() {
                        AdEvents.reportImpression("banner", "admob");
                        AppLog.info("banner admob on ad impression");
                    }

                    @Override
                    public final void onAdLoaded() {
                        AppLog.info("banner admob load success");
                    }

                    @Override
                    public final void onAdOpened() {
                        AppLog.info("banner admob on ad opened");
                    }

                    @Override
                    public final void onAdClicked() {
                        AppLog.info("banner admob on ad clicked");
                        AdEvents.reportAction("banner", "admob");
                    }
                });
                adView.loadAd(request);
                // Assigned after loadAd, and the listener reads the field only when it fires, so
                // it finds this view.
                this.bannerView = adView;
            }
        }
    }

    public final void exitActivity() {
        // The exit ad's callback ignores every event, and finish runs at once without waiting for
        // the ad.
        AdManager.getInstance().showAd(this, "enter", new EmptyBannerListener());
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Classes whose simple name is DashboardActivity or DualWaActivity skip the exit ad. The
        // check compares simple names only.
        if (!Intrinsics.areEqual(getClass().getSimpleName(), "DashboardActivity")) {
            if (!Intrinsics.areEqual(getClass().getSimpleName(), "DualWaActivity")) {
                exitActivity();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass teardown runs.
        AdView banner = this.bannerView;
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdView banner = this.bannerView;
        if (banner != null) {
            banner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdView banner = this.bannerView;
        if (banner != null) {
            banner.resume();
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            AppLog.info("banner con child size = " + viewGroup.getChildCount());
            // Loads again only when the container is empty, for example after a failed load
            // cleared it.
            if (viewGroup.getChildCount() == 0) {
                loadBanner(viewGroup);
            }
        }
        // If ads were switched off while a banner exists, the banner is detached, destroyed and
        // dropped. The reload above returns early in that case.
        if (AdSwitches.isAdOff("admob")) {
            AdView banner2 = this.bannerView;
            if (banner2 != null) {
                ViewGroup viewGroup2 = this.container;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(banner2);
                }
                banner2.destroy();
                this.bannerView = null;
            }
        }
        // Preloading runs on every resume, whatever happened to the banner.
        AdManager.preloadAllPlacements();
    }


    /**
     * No-op callback for the exit ad, so its outcome never affects finishing.
     */
    public static final class EmptyBannerListener implements AdCallback {
        @Override
        public final void onAdClosed() {
        }

        @Override
        public final void onAdShown() {
        }

        @Override
        public final void onAdFailed(int code) {
        }

        @Override
        public final void onAdClicked() {
        }
    }
}
