/*
 * Embeds a small native ad in a layout. On attach the view registers for EventBus events and, when
 * autoRefresh is on, calls refreshAd. refreshAd checks that the placement may load, enforces a
 * 15-second minimum between shows and checks the admob switch, then shows a cached ad or loads
 * one. Loading either runs its own AdLoadTask, whose listener reports back directly, or, when the
 * manager is already loading that placement, shows a loading view and waits for a
 * LoadAdsSuccessEvent or LoadAdsFailedEvent with the same place id. showAd renders the slot with
 * the view's style and theme, and detaching unregisters and destroys the ad and the loader.
 */
package com.free.tools.audience.nativeads.small;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import b7.AdLoadTask;
import d7.NativeAdDismissListener;
import g7.LoadingView;
import ads2.AdManager;
import ads3.AdSlot;
import adcallback.AdLoadListener;
import app.evaluation.AdEvaluation;
import adconfig.AdConfig;

import com.free.tools.audience.event.LoadAdsFailedEvent;
import com.free.tools.audience.event.LoadAdsSuccessEvent;
import com.free.tools.audience.event.OnBackgroundEvent;
import com.google.android.gms.internal.ads.AdSwitches;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AdmobNativeRenderer;
import com.tools.auto.recover.deleted.messages.R;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeAdView extends FrameLayout {
    public int adTheme;
    public String adPlaceId;
    public int adStyle;
    public int adBackgroundRes;
    public FrameLayout mediaContainer;
    public AdLoadTask adLoader;
    public AdSlot nativeAd;
    public AdConfig adConfig;
    /**
     * Milliseconds since the epoch of the last showAd, or -1 before the first show, which lets
     * refreshAd bypass its 15-second throttle.
     */
    public long lastShowTime;
    /**
     * Set by showLoading and cleared by showAd or a failure path; the load events are handled only
     * while it is true.
     */
    public boolean loading;
    public boolean showingAd;
    public boolean attached;
    /**
     * Cleared by each refresh that passes the throttle; the background event hides the view only
     * when this flag and attached are both true.
     */
    public boolean backgroundHidden;
    /**
     * When false, attaching does not call refreshAd, so the owner has to call it.
     */
    public boolean autoRefresh;
    public LoadingView loadingView;
    public AdsCallback adsCallback;

    public interface AdsCallback {
        void onAdShown();
        void onAdDismissed();
    }

    /**
     * Defaults are set before init so that XML attributes can override them; the two constructors
     * differ only in defStyle.
     */
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adTheme = AdManager.getInstance().defaultAdTheme;
        lastShowTime = -1L;
        autoRefresh = true;
        adPlaceId = "home";
        adStyle = 11;
        adBackgroundRes = R.color.ad_color_white;
        init(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        adTheme = AdManager.getInstance().defaultAdTheme;
        lastShowTime = -1L;
        autoRefresh = true;
        adPlaceId = "home";
        adStyle = 11;
        adBackgroundRes = R.color.ad_color_white;
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        boolean agnostic = AdEvaluation.isAgnostic();
        // The isAgnostic result chooses between two container layouts here and, further down,
        // between a transparent card and the configured background.
        LayoutInflater.from(context).inflate(agnostic ? R.layout.ad_auto_native_normal_layout : R.layout.ad_auto_native_layout, this);
        // In the layout editor no views are looked up and no attributes are read, so
        // mediaContainer stays null there.
        if (!this.isInEditMode()) {
            mediaContainer = findViewById(R.id.ad_native_container);
            if (attrs != null) {
                // Indices in R.styleable.NativeAdView: 0 autoRefresh, 1 background, 2 place id, 3 style, 4 theme. An
                // empty or missing place id keeps "home".
                TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.NativeAdView);
                adStyle = array.getInt(R.styleable.NativeAdView_style, 11);
                adBackgroundRes = array.getResourceId(R.styleable.NativeAdView_background, R.color.ad_color_white);
                adTheme = array.getInt(R.styleable.NativeAdView_theme, AdManager.getInstance().defaultAdTheme);
                String placeId = array.getString(R.styleable.NativeAdView_placeId);
                if (!TextUtils.isEmpty(placeId)) {
                    adPlaceId = placeId;
                }
                autoRefresh = array.getBoolean(R.styleable.NativeAdView_autoRefresh, true);
                array.recycle();
            }

            // Both inflated layouts must provide a CardView as ad_native_container, or this cast
            // throws.
            CardView card = (CardView) mediaContainer;
            if (AdEvaluation.isAgnostic()) {
                card.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.ad_transparent));
            } else {
                card.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), adBackgroundRes));
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        AdLog.debug(" adPlaceId = " + adPlaceId + " native ad view on attached to window");
        // Registered here and unregistered on detach, so the @Subscribe handlers run only while the view
        // is in a window.
        EventBus.getDefault().register(this);
        // Each re-attach refreshes again, subject to the 15-second throttle.
        if (autoRefresh) {
            refreshAd();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        AdLog.debug(" adPlaceId = " + adPlaceId + " native ad view on detached from window");
        // Unregistering first stops the event handlers from reaching the slot that is destroyed
        // next.
        EventBus.getDefault().unregister(this);
        AdLog.debug("adPlaceId = " + adPlaceId + " native ad view destroy native ad");
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public final void hideAd() {
        try {
            setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshAd() {
        if (!AdManager.getInstance().canLoadAd(adPlaceId)) {
            hideAd();
        } else {
            long last = lastShowTime;
            long now = System.currentTimeMillis();
            // Integer division in whole seconds: a last show at 100000 ms and now at 110500 ms
            // gives 10, which is under 15, so the current ad stays; the abs also counts a clock
            // moved backwards as elapsed time.
            long showTime = Math.abs(Math.abs(last - now) / 1000);
            AdLog.debug("adPlaceId = " + adPlaceId + " native ad view refresh ad last show time " + lastShowTime + " show time = " + showTime);
            if (lastShowTime != -1L && showTime < 15L) {
                return;
            }

            backgroundHidden = false;
            // An admob off switch hides the view even when an ad is cached.
            if (AdSwitches.isAdOff("admob")) {
                hideAd();
                return;
            }

            setVisibility(View.VISIBLE);

            try {
                adConfig = AdManager.getInstance().findPlacement(adPlaceId);
                // The placement is checked again under its own placeId; with no config, or loading
                // not allowed, nothing further happens and the view stays visible.
                if (adConfig != null && AdManager.getInstance().canLoadAd(adConfig.placeId)) {
                    // Runs first so that, when the cache holds a fresh ad, the current slot is
                    // destroyed before nativeAd is replaced.
                    clearStaleAd();
                    nativeAd = AdManager.getInstance().getCachedAd(adConfig.placeId);
                    if (nativeAd != null) {
                        showAd();
                    } else {
                        loadAd(adConfig);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void loadAd(AdConfig adConfig) {
        // When isLoading is true no task is started here. The view only shows loading and
        // waits for a Load*Event with its place id.
        boolean isOpen = AdManager.getInstance().isLoading(adConfig);
        AdLog.debug("adPlaceId = " + adConfig.placeId + " ad place loading = " + isOpen);
        if (!isOpen) {
            AdLog.debug("adPlaceId = " + adConfig.placeId + " native ad view load instant ad");
            // The listener calls back into this view, and the returned loader is kept so that
            // detaching can destroy it.
            AdLoadTask task = new AdLoadTask(getContext(), adConfig);
            task.listener = new AdLoadListener() {
                @Override
                public final void onLoadStart() {
                    NativeAdView.this.showLoading();
                }

                @Override
                public final void onLoadFailed(int errorCode) {
                    NativeAdView self = NativeAdView.this;
                    if (!self.showingAd) {
                        self.loading = false;
                        try {
                            if (self.loadingView != null) {
                                self.loadingView.hide();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        self.hideAd();
                    }
                }

                @Override
                public final void onLoaded(AdSlot result, boolean toBrowser) {
                    NativeAdView self = NativeAdView.this;
                    // clearStaleAd may destroy the old slot before the new result takes its place.
                    self.clearStaleAd();
                    self.nativeAd = result;
                    self.showAd();
                }
            };
            adLoader = task.start();
        } else {
            showLoading();
        }
    }

    /**
     * Destroys the current slot only when the placement may load, uses a cache (cacheMode not 0)
     * and the manager holds a cached ad for it; otherwise the current slot is kept. Errors from
     * the lookup are printed and count as no cache.
     */
    public final void clearStaleAd() {
        boolean hasAd = false;
        if (AdManager.getInstance().canLoadAd(adPlaceId)) {
            try {
                AdConfig config = AdManager.getInstance().findPlacement(adPlaceId);
                if (config != null && config.cacheMode != 0 && AdManager.getInstance().getCachedAd(adPlaceId) != null) {
                    AdLog.debug("adPlaceId = " + adPlaceId + " has valid cache ads.");
                    hasAd = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hasAd && nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

    }

    /**
     * Sets loading even while an ad is showing, so the success and failure events are still
     * accepted then; the loading view is built once over mediaContainer and reused on later calls.
     */
    public final void showLoading() {
        AdLog.debug("adPlaceId = " + adPlaceId + " native ad view, when show ads is loading  isShowAds = " + showingAd);
        loading = true;
        if (!showingAd) {
            try {
                if (loadingView == null) {
                    int layoutId = R.layout.ad_admob_adv_unified_small_layout_loading;
                    // Styles 10 and 11 get the big call-to-action placeholder and all others the
                    // small one, and when IspMatcher.isFlagged is true the matching normal variant
                    // replaces it; for example style 11, unflagged, uses the big_cta loading
                    // layout.
                    if (adStyle == 10 || adStyle == 11) {
                        layoutId = R.layout.ad_admob_adv_unified_big_cta_layout_loading;
                    }
                    if (AdEvaluation.IspMatcher.isFlagged()) {
                        layoutId = R.layout.ad_admob_adv_unified_small_normal_layout_loading;
                        if (adStyle == 10 || adStyle == 11) {
                            layoutId = R.layout.ad_admob_adv_unified_big_cta_normal_layout_loading;
                        }
                    }

                    LoadingView.Builder builder = new LoadingView.Builder(mediaContainer);
                    builder.layoutRes = layoutId;
                    LoadingView view = new LoadingView(builder);
                    view.show();
                    loadingView = view;
                } else {
                    loadingView.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does nothing when nativeAd is null. showingAd and lastShowTime are set before rendering, and
     * a render exception resets showingAd and hides the view. loading and the loading view are
     * cleared either way, and adsCallback hears onAdShown only after a render that did not throw.
     */
    public final void showAd() {
        if (nativeAd != null) {
            setVisibility(View.VISIBLE);
            AdLog.debug("adPlaceId = " + adPlaceId + " do inflate ad, is attached = " + attached + " style = " + adStyle);
            nativeAd.chooseStyle(adStyle);
            showingAd = true;
            lastShowTime = System.currentTimeMillis();
            try {
                AdmobNativeRenderer.render(nativeAd, mediaContainer, adTheme, false, null);
                // Set only when render did not throw; the listener is built with this view.
                nativeAd.dismissListener = new NativeAdDismissListener(this);
            } catch (Exception e) {
                e.printStackTrace();
                setVisibility(View.GONE);
                showingAd = false;
            }

            loading = false;
            try {
                if (loadingView != null) {
                    loadingView.hide();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (adsCallback != null && showingAd) {
                adsCallback.onAdShown();
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(LoadAdsSuccessEvent event) {
        // Only events for this place id that arrive while loading are handled; clearStaleAd then
        // getCachedAd swaps in the newly cached ad, and showAd does nothing if the cache returned
        // null.
        if (TextUtils.equals(event.getAdPlaceId(), adPlaceId) && loading) {
            AdLog.debug(" adPlaceId = " + adPlaceId + " native ad view on event load ads success event is show ads = " + showingAd);
            clearStaleAd();
            nativeAd = AdManager.getInstance().getCachedAd(adPlaceId);
            showAd();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(LoadAdsFailedEvent event) {
        if (TextUtils.equals(event.getAdPlaceId(), adPlaceId) && loading) {
            AdLog.debug(" adPlaceId = " + adPlaceId + " native ad view on event load ads failed event is show ads = " + showingAd);
            // As with onLoadFailed, a failure leaves an ad that is already showing in place.
            if (!showingAd) {
                loading = false;
                try {
                    if (loadingView != null) {
                        loadingView.hide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideAd();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnBackgroundEvent event) {
        // Hides the view only while it is attached and backgroundHidden is set.
        if (attached && backgroundHidden) {
            hideAd();
        }

    }

    /**
     * The style, theme and place id setters only change fields read by later refreshAd or showAd
     * calls; the ad already on screen is not redrawn.
     */
    public void setNativeAdStyle(int style) {
        adStyle = style;
    }

    public void setAdTheme(int theme) {
        adTheme = theme;
    }

    public void setAdPlaceId(String id) {
        adPlaceId = id;
    }

    /**
     * Unlike the other setters, this repaints the card at once and replaces the transparent color
     * that init picks when isAgnostic is true.
     */
    public void setAdBackgroundRes(int res) {
        adBackgroundRes = res;
        CardView card = (CardView) mediaContainer;
        card.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), res));
    }

    /**
     * onAdShown is called on this callback after each showAd whose render did not throw.
     */
    public void setOnAdsCallback(AdsCallback callback) {
        adsCallback = callback;
    }
}
