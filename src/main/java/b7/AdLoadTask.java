/*
 * Walks an ad config's unit list as a failover chain. loadNext picks the next switched-on unit,
 * creates the slot for its type and starts the SDK load. Each failure reported back through
 * onLoadFailed moves on to the following unit. The task is its slots' listener and forwards only
 * the success of the slot in current. destroy only silences the outer listener; loads already
 * started still run.
 */
package b7;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adcallback.AdLoadListener;
import adconfig.AdConfig;
import adconfig.AdUnit;
import ads3.AdSlot;
import ads3.AppOpenAdSlot;
import ads3.AppOpenLoadCallback;
import ads3.InterstitialAdSlot;
import ads3.InterstitialLoadCallback;
import ads3.NativeAdHolder;
import ads3.RewardedAdSlot;
import ads3.RewardedLoadCallback;
import app.logging.AppLog;

/**
 * Loads one placement: its switched-on units in order until one loads. The listener hears
 * onLoadStart, then onLoaded with the slot or onLoadFailed with the last unit's error.
 */
public final class AdLoadTask implements AdLoadListener {
    public AdLoadListener listener;
    private final Context context;
    private final AdConfig config;
    /**
     * Starts at -1 so the pre-increment in loadNext reads index 0 first. It only grows, so no unit
     * is retried within one task.
     */
    private int unitIndex = -1;
    /**
     * Stays -1 when no unit has failed, for example when every unit is off.
     */
    private int lastError = -1;
    private AdSlot current;
    private boolean destroyed;

    public AdLoadTask(Context context, AdConfig config) {
        // Keeps the application context, so loads do not hold on to an activity.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    /**
     * Set listener before calling this. With no loadable unit, the listener gets onLoadFailed(-1)
     * right away, still inside start.
     */
    public AdLoadTask start() {
        if (listener != null) {
            listener.onLoadStart();
        }
        loadNext();
        return this;
    }

    public void destroy() {
        destroyed = true;
    }

    private void loadNext() {
        AdUnit unit = null;
        // Skips null entries, units with status 0 and units without an id. With units [off, on,
        // on], the first load uses index 1.
        while (++unitIndex < config.units.size()) {
            AdUnit candidate = config.units.get(unitIndex);
            if (candidate != null && candidate.status != 0 && candidate.getUnitId() != null) {
                unit = candidate;
                break;
            }
        }
        if (unit == null) {
            if (listener != null && !destroyed) {
                listener.onLoadFailed(lastError);
            }
            return;
        }
        AppLog.info("ad place " + config.placeId + " load " + unit.type + " unit " + unit.getUnitId());
        AdRequest request = new AdRequest.Builder().build();
        if (AdUnit.TYPE_INTERSTITIAL.equals(unit.type)) {
            InterstitialAdSlot slot = new InterstitialAdSlot(config.placeId, unit);
            begin(slot);
            InterstitialAd.load(context, unit.getUnitId(), request, new InterstitialLoadCallback(slot));
        } else if (AdUnit.TYPE_REWARDED.equals(unit.type)) {
            RewardedAdSlot slot = new RewardedAdSlot(config.placeId, unit);
            begin(slot);
            RewardedAd.load(context, unit.getUnitId(), request, new RewardedLoadCallback(slot));
        } else if (AdUnit.TYPE_APP_OPEN.equals(unit.type)) {
            AppOpenAdSlot slot = new AppOpenAdSlot(config.placeId, unit);
            begin(slot);
            AppOpenAd.load(context, unit.getUnitId(), request, new AppOpenLoadCallback(slot));
        } else if (AdUnit.TYPE_NATIVE.equals(unit.type)) {
            NativeAdHolder slot = new NativeAdHolder(config.placeId, unit);
            begin(slot);
            new AdLoader.Builder(context, unit.getUnitId()).forNativeAd(slot).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    slot.onFailed(error.getCode());
                }
            }).build().loadAd(request);
        } else {
            // Banner units are loaded by their AdView; other types are not loadable here.
            loadNext();
        }
    }

    /**
     * Setting current before the SDK call lets onLoaded tell this attempt's slot from an older
     * one.
     */
    private void begin(AdSlot slot) {
        current = slot;
        slot.adListener = this;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFailed(int code) {
        // If unit 1 fails with code 3 and unit 2 with code 2, and no unit is left, the listener
        // finally gets onLoadFailed(2).
        lastError = code;
        loadNext();
    }

    @Override
    public void onLoaded(AdSlot adSlot, boolean fromCache) {
        // A slot other than current, or any success after destroy, is dropped; fromCache is always
        // passed on as false.
        if (listener != null && !destroyed && adSlot == current) {
            listener.onLoaded(adSlot, false);
        }
    }
}
