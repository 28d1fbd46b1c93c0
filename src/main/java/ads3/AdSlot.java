/*
 * Holds the state one ad placement shares with its load and show callbacks: whether an ad is
 * loaded and when, which listeners to notify, and which style to render. Load callbacks call
 * onLoaded or onFailed. Show callbacks call recordShow when the ad opens and release when it is
 * dismissed. recordShow and chooseStyle use the same per-place counter in SharedConfig, so each
 * recorded show moves the next style-4 choice along by one. Subclasses decide readiness and how to
 * show.
 */
package ads3;

import android.app.Activity;

import com.google.android.gms.internal.ads.AdEvents;
import com.google.android.gms.internal.ads.AdLog;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

import adcallback.AdCallback;
import adcallback.AdLoadListener;
import adcallback.DismissListener;

import common.SharedConfig;

import adconfig.AdUnit;

import app.listeners.RewardListener;

public abstract class AdSlot {
    public String placeId;
    /**
     * Set by onLoaded and cleared by onFailed; the isReady of every subclass shown requires it.
     */
    public boolean loaded;
    public boolean showing;
    /**
     * Appended to placeId in the show-count key whenever adUnit is set.
     */
    public int adIndex;
    public int style;
    /**
     * Wall-clock milliseconds of the last successful load; it stays zero until then, which
     * toString reports as -1 seconds.
     */
    public long loadedAt;
    public AdUnit adUnit;
    public AdLoadListener adListener;
    public AdCallback showListener;
    public DismissListener dismissListener;
    public RewardListener rewardListener;
    /**
     * The load callbacks fill this just after onLoaded runs, so the load listener still sees the
     * previous value.
     */
    public String responseId;

    public abstract void destroy();

    public abstract boolean isReady();

    public final void onFailed(int code) {
        // Clearing loaded makes isReady false even while an older ad object is still held.
        loaded = false;
        AdLoadListener listener = adListener;
        if (listener != null) {
            listener.onLoadFailed(code);
        }
    }

    public final void onShown() {
    }

    public final void onLoaded() {
        // loaded and loadedAt are both set before the listener runs, so a listener that calls
        // isReady at once sees a fresh slot.
        loaded = true;
        this.loadedAt = System.currentTimeMillis();
        AdLoadListener listener = adListener;
        if (listener != null) {
            listener.onLoaded(this, false);
        }
    }

    public abstract boolean show(Activity activity);

    public final void release() {
        // Reports the action first, then tells the show listener the ad closed, then tells the
        // dismiss listener.
        AdEvents.reportAction(this.placeId, this.adUnit.unitId);
        AdCallback listener = showListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        DismissListener dismiss = dismissListener;
        if (dismiss != null) {
            dismiss.onDismissed();
        }
    }

    // Counts every show of this place in the shared config.
    public final void recordShow() {
        String adPlaceId;
        AdUnit adUnit = this.adUnit;
        try {
            // With an ad unit, adIndex is part of the key: place "home" with index 2 counts under
            // key_ad_place_prefix_home_2.
            adPlaceId = adUnit != null ? this.placeId + "_" + this.adIndex : this.placeId;
        } catch (Exception e) {
            e.printStackTrace();
            adPlaceId = this.placeId;
        }
        // This throws when placeId and adUnit are both null, because the key is then null; with
        // adUnit set, a null placeId becomes the text null_ followed by the index.
        Intrinsics.checkNotNullParameter(adPlaceId, "adPlaceId");
        String countKey = "key_ad_place_prefix_" + adPlaceId;
        SharedConfig config = SharedConfig.getInstance();
        // Example: a stored count of 4 is written back as 5, and a missing key starts from 0 and
        // becomes 1. putInt takes the value before the key.
        int count = config.getInt(countKey, 0) + 1;
        SharedConfig.getInstance().putInt(count, countKey);
        // The unit id sent is null when no ad unit is attached.
        AdEvents.reportImpression(this.placeId, adUnit != null ? adUnit.unitId : null);
        AdCallback listener = showListener;
        if (listener != null) {
            listener.onAdShown();
        }
    }

    // Style 4 rotates through styles 1 to 3 by the place's show count, read under recordShow's key.
    public final void chooseStyle(int style) {
        if (style == 4) {
            String placeId = this.adUnit != null ? this.placeId + "_" + this.adIndex : this.placeId;
            Intrinsics.checkNotNullParameter(placeId, "adPlaceId");
            // Example: a count of 7 gives 7 % 3 = 1, so style 2, and a count of 0 gives style 1.
            // Only recordShow raises the count, so the choice moves once per recorded show.
            int showCount = SharedConfig.getInstance().getInt("key_ad_place_prefix_".concat(placeId), 0);
            int index = showCount % 3;
            style = (new int[]{1, 2, 3})[index];
            AdLog.debug("adPlaceId = " + this.placeId + " showCount = " + showCount + " index = " + index + " finalStyle = " + style);
        }
        this.style = style;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("{\n\tadPlaceId='");
        sb.append(this.placeId);
        sb.append('\'');
        sb.append("\n\ttype='");
        AdUnit adUnit = this.adUnit;
        sb.append(adUnit.type);
        sb.append('\'');
        sb.append("\n\tcacheSeconds=");
        long currentTimeMillis = System.currentTimeMillis();
        long loadedTime = this.loadedAt;
        long seconds;
        // Age since load in whole seconds, or -1 before any load; abs keeps it non-negative if the
        // clock moved backwards. Example: an ad loaded 90,500 ms ago gives 90.
        if (loadedTime > 0) {
            seconds = Math.abs(currentTimeMillis - loadedTime) / 1000;
        } else {
            seconds = -1L;
        }
        sb.append(seconds);
        sb.append('s');
        sb.append("\n\tadPlacementId = ");
        sb.append(adUnit.getId());
        sb.append("\n\tvalue=");
        sb.append(0);
        sb.append("\n}");
        return sb.toString();
    }

    public AdSlot(String placeId, AdUnit adUnit) {
        this.placeId = placeId;
        this.adUnit = adUnit;
    }

    /**
     * Leaves placeId and adUnit null. release and toString read adUnit, so it must be set
     * before either runs.
     */
    public AdSlot() {
    }
}
