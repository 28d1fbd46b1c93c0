/*
 * Splash base activity that loads the "start" placement with a configured timeout and shows it at
 * most once. It hands control to the subclass through onContinue, called when the flow should move
 * on, and onPaused, called when the ad is on screen. The loaded and shown flags record progress. A
 * main-looper handler delays showing ads that come from cache. The isAlive and isResumed flags
 * come from the superclass.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdLog;

import kotlin.jvm.internal.Intrinsics;

import app.media2.HomeActivity;

import ads2.AdManager;

import ads3.AdSlot;

import adcallback.AdCallback;
import adcallback.AdLoadListener;

import app.evaluation.AdEvaluation;

import adconfig.AdConfig;

public class StartAdActivity extends HomeActivity {
    public final Handler handler;
    public boolean loaded;
    public boolean shown;

    public StartAdActivity() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void loadStartAd() {
        AdManager instance = AdManager.getInstance();
        // Defaults to 10 seconds when there is no config or the lookup throws. A timeoutSeconds of
        // 5 gives 5000 ms.
        int seconds = 10;
        try {
            AdConfig config = instance.findPlacement("start");
            if (config != null) {
                seconds = config.timeoutSeconds;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdManager.getInstance().loadAdWithTimeout("start", (long) seconds * 1000L, new AdLoadListener() {
            @Override
            public final void onLoadStart() {
            }

            @Override
            public final void onLoadFailed(int code) {
                AdLog.debug("start ac ad load failed, code = " + code);
                StartAdActivity activity = StartAdActivity.this;
                // After a failure the flow continues only if the activity is still alive.
                activity.loaded = true;
                if (activity.isAlive) {
                    activity.onContinue();
                }

            }

            @Override
            public final void onLoaded(AdSlot adSlot, boolean cache) {
                Intrinsics.checkNotNullParameter(adSlot, "adSlot");
                StartAdActivity activity = StartAdActivity.this;
                AdLog.debug("start ac ad load success, cache = " + cache + ", has show = " + activity.shown);
                activity.loaded = true;
                if (!activity.shown) {
                    // A cached ad is shown after 1200 ms and a fresh one at once. showStartAd
                    // checks shown again, which covers the delay.
                    if(cache)
                        activity.handler.postDelayed(activity::showStartAd, 1200L);
                    else activity.showStartAd();
                }

            }
        });
    }

    public final void showStartAd() {
        boolean hasFlagged = AdEvaluation.IspMatcher.isFlagged();
        // If the ad was already shown or the flag check is true, the flow continues at once. If
        // the activity is not resumed, the method returns without continuing and without marking
        // shown, so a later call can still show the ad.
        if (!this.shown && !hasFlagged) {
            if (!this.isResumed) {
                return;
            }

            // Set before showAd, so any later call takes the onContinue branch.
            this.shown = true;
            AdManager.getInstance().showAd(this, "start", new AdCallback() {
                @Override
                public final void onAdClosed() {
                    StartAdActivity.this.onContinue();
                }

                @Override
                public final void onAdShown() {
                    // The ad being displayed is reported through the onPaused hook.
                    StartAdActivity.this.onPaused();
                }

                @Override
                public final void onAdFailed(int code) {
                    StartAdActivity.this.onContinue();
                }

                @Override
                public final void onAdClicked() {
                }
            });
        } else {
            this.onContinue();
        }
    }

    /**
     * Empty here, so continuing does nothing unless a subclass overrides it.
     */
    public void onContinue() {
    }

    public void onPaused() {
    }


}
