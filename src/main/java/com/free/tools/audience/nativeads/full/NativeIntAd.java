/*
 * Shows a full-screen activity around one native ad that the ad manager has already loaded. launch
 * passes a place id and a placement id as extras. onCreate picks a random window animation,
 * searches AdManager.adSlots for a ready slot matching both ids, looks up that slot's placement
 * config and renders the ad into the native container. For style 1 or 3 it then starts a countdown
 * animator whose end listener receives a close callback. A missing extra, slot or config, or a
 * failed render, goes through destroyAndFinish, which tells the slot's show listener before
 * finishing. onDestroy stops the animator and destroys the slot, and an enabled no-op callback
 * swallows the back button.
 */
package com.free.tools.audience.nativeads.full;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import briverio.SkipClickListener;
import briverio.AnimationUpdater;
import briverio.CircleProgressEndListener;
import briverio.TextSkipEndListener;
import briverio.SkipButtonClickListener;
import briverio.SkipCountdownUpdater;
import app.settings.language.NativeAdCloseCallback;
import app.settings.language.LanguageItemListener;

import ads2.AdManager;
import s6.BaseAdActivity;
import ads3.AdSlot;
import display.DensityUtil;
import adconfig.AdConfig;

import com.free.tools.audience.view.AdShareLayout;
import com.free.tools.audience.view.CircleProgressView;
import com.google.android.gms.internal.ads.AdmobNativeRenderer;
import com.tools.auto.recover.deleted.messages.R;

import java.util.Random;

public class NativeIntAd extends BaseAdActivity {

    public AdConfig placeConfig;
    public AdSlot loadedAd;
    public ValueAnimator countdownAnimator;

    /**
     * A non-Activity context has no task for the new activity to join, so FLAG_ACTIVITY_NEW_TASK
     * is added, as Android requires there; any exception from startActivity is printed and
     * swallowed, so the caller gets no sign of failure.
     */
    public static void launch(Context context, String placeId, String placementId) {
        try {
            Intent intent = new Intent(context, NativeIntAd.class);
            intent.putExtra("ad_place_id", placeId);
            intent.putExtra("ad_placement_id", placementId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_full_native_container_layout);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // nextInt(10) gives 0 to 9 and % 5 folds that to 0 to 4, so each of the five cases is hit
        // by two values (for example 7 becomes 2, down-to-up); AdFadeAnim is only the starting
        // value.
        int randomAnim = (new Random()).nextInt(10) % 5;
        int animStyle = R.style.AdFadeAnim;
        switch (randomAnim) {
            case 0: animStyle = R.style.AdSlideInFromLeftAnim; break;
            case 1: animStyle = R.style.AdSlideInFromRightAnim; break;
            case 2: animStyle = R.style.AdDownToUpAnim; break;
            case 3: animStyle = R.style.AdUpToDownAnim; break;
            case 4: animStyle = R.style.AdFadeAnim; break;
            default: break;
        }
        params.windowAnimations = animStyle;
        getWindow().setAttributes(params);

        if (getIntent() != null) {
            String placementId = getIntent().getStringExtra("ad_placement_id");
            if (TextUtils.isEmpty(placementId)) {
                destroyAndFinish();
            } else {
                String placeId = getIntent().getStringExtra("ad_place_id");
                if (TextUtils.isEmpty(placeId)) {
                    destroyAndFinish();
                } else {
                    AdManager manager = AdManager.getInstance();
                    AdSlot readyAd;
                    if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(placeId)) {
                        readyAd = null;
                    } else {
                        readyAd = null;
                        // the last ready ad matching both ids wins
                        for (AdSlot ad : manager.adSlots) {
                            if (TextUtils.equals(ad.adUnit.getId(), placementId)
                                    && TextUtils.equals(ad.placeId, placeId) && ad.isReady()) {
                                readyAd = ad;
                            }
                        }
                    }
                    // The slot is stored before the null check so that destroyAndFinish can reach
                    // its showListener; when no slot matched, destroyAndFinish skips the
                    // notification and only finishes.
                    loadedAd = readyAd;
                    if (loadedAd == null) {
                        destroyAndFinish();
                    } else {
                        try {
                            // The placement config supplies the skip button height and color and
                            // the countdownSeconds read by showSkipButton and showCountdown, so a
                            // missing config ends the screen before anything is rendered.
                            placeConfig = AdManager.getInstance().findPlacement(loadedAd.placeId);
                            if (placeConfig == null) {
                                destroyAndFinish();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            destroyAndFinish();
                            return;
                        }

                        ViewGroup nativeContainer = findViewById(R.id.ad_native_container);
                        try {
                            // render returns false when it did not draw the ad; each
                            // NativeAdCloseCallback passed here and to the countdown helpers is
                            // built with this activity.
                            boolean rendered = AdmobNativeRenderer.render(loadedAd, nativeContainer, 0, true, new NativeAdCloseCallback(this));
                            if (!rendered) {
                                destroyAndFinish();
                            } else {
                                // Style 1 gets a text skip button and style 3 a circular progress
                                // countdown; any other style creates no animator, which is why
                                // onDestroy checks countdownAnimator for null.
                                if (loadedAd.style == 1) {
                                    showSkipButton(nativeContainer, new NativeAdCloseCallback(this));
                                } else if (loadedAd.style == 3) {
                                    showCountdown(nativeContainer, new NativeAdCloseCallback(this));
                                }
                            }
                            // Set after both branches, so the slot holds a LanguageItemListener
                            // built with this activity however the render went.
                            loadedAd.dismissListener = new LanguageItemListener(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            destroyAndFinish();
                        }

                        // contentLayout is emptied first so that only one AdShareLayout is
                        // attached to it.
                        FrameLayout shareLayout = findViewById(R.id.contentLayout);
                        shareLayout.removeAllViews();
                        shareLayout.addView(new AdShareLayout(this, null, 0));

                        // Added with this activity as lifecycle owner, the enabled callback
                        // consumes back presses while the activity is started, so back never
                        // leaves the ad screen.
                        getOnBackPressedDispatcher().addCallback(this, new NoopBackCallback());
                    }
                }
            }
        } else {
            destroyAndFinish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A countdown still running would call back into this finished screen.
        if (countdownAnimator != null) {
            countdownAnimator.removeAllListeners();
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.cancel();
        }
        if (loadedAd != null) {
            loadedAd.destroy();
        }
    }

    /**
     * Every early exit in onCreate comes through here, so whoever asked for the ad hears
     * onAdClosed; with no slot or no show listener it only finishes.
     */
    public final void destroyAndFinish() {
        if (loadedAd != null && loadedAd.showListener != null) {
            loadedAd.showListener.onAdClosed();
        }
        finish();
    }

    /**
     * Reveals the text skip button, reshapes the media view and starts a countdown from
     * countdownSeconds times 1000 ms down to 0, feeding each value to a SkipCountdownUpdater bound
     * to the button and handing the close callback to TextSkipEndListener.
     */
    public final void showSkipButton(ViewGroup container, NativeAdCloseCallback callback) {
        TextView skipButton = container.findViewById(R.id.ad_native_skip);
        try {
            FrameLayout mediaViewLayout = container.findViewById(R.id.ad_native_media_view_layout);
            if (mediaViewLayout != null) {
                // The new params assume the media layout sits in a LinearLayout: full width, wrap
                // content and a bottom margin of ad_dp16. Any failure here is printed and the
                // button setup still runs.
                android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                lp.topMargin = 0;
                lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.ad_dp16);
                mediaViewLayout.setLayoutParams(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        skipButton.setVisibility(View.VISIBLE);
        // A non-positive configured height falls back to 30 before it is turned into pixels.
        int height = placeConfig.skipButtonHeight > 0 ? placeConfig.skipButtonHeight : 30;
        height = DensityUtil.dpToPx(height);
        ((GradientDrawable) skipButton.getBackground()).setColor(Color.parseColor(placeConfig.skipButtonColor));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        lp.topMargin = DensityUtil.dpToPx(2.0f);
        skipButton.setLayoutParams(lp);

        // countdownSeconds 5 gives an animator running from 5000 down to 0 over 5000 ms; a value
        // of 0 gives a zero-length run.
        int duration = placeConfig.countdownSeconds * 1000;
        // Kept in the field so onDestroy can strip its listeners and cancel it.
        countdownAnimator = ValueAnimator.ofInt(duration, 0);
        countdownAnimator.setDuration(duration);
        skipButton.setOnClickListener(new SkipButtonClickListener());
        countdownAnimator.addListener(new TextSkipEndListener(skipButton, callback));
        countdownAnimator.addUpdateListener(new SkipCountdownUpdater(skipButton));
        countdownAnimator.start();
    }

    /**
     * Same countdown as showSkipButton, but for the CircleProgressView: its max progress is set to
     * the duration the animator counts down from, for example 3000 for countdownSeconds 3, and the
     * close callback goes to CircleProgressEndListener.
     */
    public final void showCountdown(ViewGroup container, NativeAdCloseCallback callback) {
        CircleProgressView circleProgress = container.findViewById(R.id.ad_native_circle_progress_view);
        int duration = placeConfig.countdownSeconds * 1000;
        countdownAnimator = ValueAnimator.ofInt(duration, 0);
        countdownAnimator.setDuration(duration);
        circleProgress.setMaxProgress(duration);
        circleProgress.setOnClickListener(new SkipClickListener());
        countdownAnimator.addListener(new CircleProgressEndListener(circleProgress, callback));
        countdownAnimator.addUpdateListener(new AnimationUpdater(0, circleProgress));
        countdownAnimator.start();
    }
}
