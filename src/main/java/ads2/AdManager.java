/*
 * Reads the placement list once from the asset file into a map keyed by placeId, in file order.
 * loadAdWithTimeout answers from adSlots when a ready slot exists, or runs an AdLoadTask whose
 * result clears the loading mark, stores the slot and posts an EventBus event, with a shared flag
 * so the caller hears once. showAd takes a ready slot, attaches the caller's callback and calls
 * show; on a miss it may start a background load through preload.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.free.tools.audience.bean.ContentAdsBean;
import com.free.tools.audience.event.LoadAdsFailedEvent;
import com.free.tools.audience.event.LoadAdsSuccessEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import adcallback.AdCallback;
import adcallback.AdLoadListener;
import adconfig.AdConfig;
import adconfig.AdUnit;
import ads3.AdSlot;
import ads3.AppOpenAdSlot;
import app.logging.AppLog;
import b7.AdLoadTask;
import util.AppContext;

/**
 * The app's ad placements: which placement loads which units (assets/ad_config.json), the ads
 * loaded and not yet shown (adSlots), and showing them. Callers never wait on an ad: every failure
 * is reported through the caller's listener.
 */
public final class AdManager {
    /**
     * Returned through onLoadFailed when the placement is unknown or has no unit with nonzero
     * status; the call is posted, so it arrives after loadAd has returned.
     */
    public static final int ERROR_NO_PLACEMENT = -1;
    /**
     * Sent only by the timeout runnable, and only when neither success nor failure answered first.
     */
    public static final int ERROR_TIMEOUT = -2;
    public static final int ERROR_NOT_READY = -600;

    private static AdManager instance;

    /** Default theme of the native ad views (0 light). */
    public int defaultAdTheme;
    /**
     * A slot is added on every successful load and leaves only through removeCachedAd; one whose
     * isReady turns false stays here and is just skipped by getCachedAd.
     */
    public final ArrayList<AdSlot> adSlots = new ArrayList<>();
    /** Cross-promotion settings; none without remote settings. */
    public ContentAdsConfig contentAdsConfig;

    /**
     * A later config with the same placeId replaces the earlier one; iteration follows file order.
     */
    private final Map<String, AdConfig> placements = new LinkedHashMap<>();
    /**
     * Checked only by preload; loadAdWithTimeout starts a new task even while this set holds the
     * placeId.
     */
    private final Set<String> loadingPlaces = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static final class ContentAdsConfig {
        public int state;
        public List<ContentAdsBean> ads = new ArrayList<>();
    }

    private AdManager(Context context) {
        // A missing asset, bad JSON or a null list (which fails in the loop) is caught and logged,
        // leaving placements empty so every load fails with ERROR_NO_PLACEMENT.
        try (Reader reader = new InputStreamReader(context.getAssets().open("ad_config.json"), StandardCharsets.UTF_8)) {
            List<AdConfig> configs = new Gson().fromJson(reader, new TypeToken<List<AdConfig>>() {
            }.getType());
            for (AdConfig config : configs) {
                placements.put(config.placeId, config);
            }
        } catch (Exception e) {
            AppLog.info("ad config not read: " + e);
        }
    }

    public static synchronized AdManager getInstance() {
        // The first call reads and parses the asset on the calling thread; synchronized keeps it
        // to one instance.
        if (instance == null) {
            instance = new AdManager(AppContext.get());
        }
        return instance;
    }

    public AdConfig findPlacement(String placeId) {
        return placements.get(placeId);
    }

    /** True when the placement exists and has a unit that is switched on. */
    public boolean canLoadAd(String placeId) {
        AdConfig config = findPlacement(placeId);
        if (config == null) {
            return false;
        }
        for (AdUnit unit : config.units) {
            if (unit != null && unit.status != 0) {
                return true;
            }
        }
        return false;
    }

    /** True while a load of this placement is in progress. */
    public boolean isLoading(AdConfig config) {
        return config != null && loadingPlaces.contains(config.placeId);
    }

    public AdSlot getCachedAd(String placeId) {
        for (AdSlot slot : adSlots) {
            // The first ready slot in insertion order wins, so the oldest loaded ad of the
            // placement is returned first.
            if (slot.placeId != null && slot.placeId.equals(placeId) && slot.isReady()) {
                return slot;
            }
        }
        return null;
    }

    public void removeCachedAd(AdSlot slot) {
        adSlots.remove(slot);
    }

    public void loadAd(String placeId, AdLoadListener listener) {
        loadAdWithTimeout(placeId, 0L, listener);
    }

    /**
     * A loaded ad of the placement answers at once (fromCache true). Otherwise its units are loaded
     * and the listener hears once: loaded, failed, or failed with ERROR_TIMEOUT when timeoutMs
     * (when above 0) passes first.
     */
    public void loadAdWithTimeout(String placeId, long timeoutMs, AdLoadListener listener) {
        // A cached hit answers synchronously, before this method returns, and leaves the slot in
        // adSlots.
        AdSlot cached = getCachedAd(placeId);
        if (cached != null) {
            if (listener != null) {
                listener.onLoaded(cached, true);
            }
            return;
        }
        AdConfig config = findPlacement(placeId);
        if (config == null || !canLoadAd(placeId)) {
            AppLog.info("ad place " + placeId + " has no usable unit");
            if (listener != null) {
                handler.post(() -> listener.onLoadFailed(ERROR_NO_PLACEMENT));
            }
            return;
        }
        // One-element array so the anonymous listener and the timeout lambda share one mutable
        // flag; whichever path sets it first is the only one the caller hears.
        final boolean[] answered = {false};
        AdLoadTask task = new AdLoadTask(AppContext.get(), config);
        task.listener = new AdLoadListener() {
            @Override
            public void onLoadStart() {
                if (listener != null) {
                    listener.onLoadStart();
                }
            }

            @Override
            public void onLoadFailed(int code) {
                // The mark removal and the event run even after a timeout has already answered.
                loadingPlaces.remove(placeId);
                EventBus.getDefault().post(new LoadAdsFailedEvent(placeId));
                if (!answered[0]) {
                    answered[0] = true;
                    if (listener != null) {
                        listener.onLoadFailed(code);
                    }
                }
            }

            @Override
            public void onLoaded(AdSlot adSlot, boolean fromCache) {
                loadingPlaces.remove(placeId);
                // A load finishing after the timeout still lands in adSlots, so the next loadAd or
                // showAd for this placement finds it.
                adSlots.add(adSlot);
                EventBus.getDefault().post(new LoadAdsSuccessEvent(placeId));
                if (!answered[0]) {
                    answered[0] = true;
                    if (listener != null) {
                        // The task's own fromCache value is dropped; a fresh load always reports
                        // false.
                        listener.onLoaded(adSlot, false);
                    }
                }
            }
        };
        // Marked before start, so a task that calls back during start still removes the mark
        // afterwards instead of leaving it set.
        loadingPlaces.add(placeId);
        task.start();
        if (timeoutMs > 0) {
            // The timer is never cancelled. Example: timeoutMs 5000 and success at 2000 ms; the
            // caller gets onLoaded, and at 5000 ms this runnable finds answered set and does
            // nothing.
            handler.postDelayed(() -> {
                if (!answered[0]) {
                    answered[0] = true;
                    if (listener != null) {
                        listener.onLoadFailed(ERROR_TIMEOUT);
                    }
                }
            }, timeoutMs);
        }
    }

    /**
     * Shows the loaded ad of the placement. Returns false, after telling callback onAdFailed, when
     * there is none or it cannot be shown.
     */
    public boolean showAd(Activity activity, String placeId, AdCallback callback) {
        AdSlot slot = getCachedAd(placeId);
        if (slot == null) {
            AppLog.info("ad place " + placeId + " has no ad to show");
            if (callback != null) {
                callback.onAdFailed(ERROR_NOT_READY);
            }
            // Runs after the failure is reported; it starts a load only for caching placements, so
            // a later showAd may succeed.
            preload(placeId);
            return false;
        }
        // Attached before show is called, so any event the slot reports during show reaches this
        // callback.
        slot.showListener = callback;
        if (slot.show(activity)) {
            return true;
        }
        // AppOpenAdSlot tells its show listener itself.
        if (callback != null && !(slot instanceof AppOpenAdSlot)) {
            callback.onAdFailed(ERROR_NOT_READY);
        }
        return false;
    }

    /** Starts a load of a caching placement that has no ad and no load in progress. */
    private void preload(String placeId) {
        AdConfig config = findPlacement(placeId);
        // All five conditions must hold; a placement with cacheMode 0 is never preloaded.
        if (config != null && config.cacheMode != 0 && getCachedAd(placeId) == null && !isLoading(config)
                && canLoadAd(placeId)) {
            loadAd(placeId, null);
        }
    }

    public static void preloadAllPlacements() {
        AdManager manager = getInstance();
        for (String placeId : new ArrayList<>(manager.placements.keySet())) {
            manager.preload(placeId);
        }
    }
}
