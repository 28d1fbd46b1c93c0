/*
 * One static method inflates a native ad view, binds the slot's ad into it, wires the close view
 * and then swaps it into the container. Only a NativeAdHolder with a loaded nativeAd is rendered;
 * any other slot leaves the container as it was.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tools.auto.recover.deleted.messages.R;

import ads3.AdSlot;
import ads3.NativeAdHolder;
import briverio.NativeAdBinder;

/** Renders a loaded native ad into a container. */
public final class AdmobNativeRenderer {
    private AdmobNativeRenderer() {
    }

    /**
     * Replaces the container's content with the slot's ad in the light (theme 0) or dark palette;
     * full selects the full-screen layout, whose close view gets closeListener. False when the slot
     * holds no renderable ad.
     */
    public static boolean render(AdSlot slot, ViewGroup container, int theme, boolean full, View.OnClickListener closeListener) {
        if (!(slot instanceof NativeAdHolder) || ((NativeAdHolder) slot).nativeAd == null) {
            return false;
        }
        // Inflated with attachToRoot false, so the container's layout params apply but the view is
        // added only after binding.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(container.getContext()).inflate(
                full ? R.layout.ad_admob_native_full_layout : R.layout.ad_admob_native_layout, container, false);
        NativeAdBinder.bindNativeAd(((NativeAdHolder) slot).nativeAd, adView, theme, slot.style);
        View close = adView.findViewById(R.id.ad_native_close);
        // A missing close view or a null listener leaves the close view without a click handler.
        if (close != null && closeListener != null) {
            close.setOnClickListener(closeListener);
        }
        if (full) {
            // As the per-style layouts of the other renderer: style 1 closes through the skip
            // button, style 3 through the countdown circle, any other style through the close view.
            close.setVisibility(slot.style == 1 || slot.style == 3 ? View.GONE : View.VISIBLE);
            adView.findViewById(R.id.ad_native_circle_progress_view).setVisibility(slot.style == 3 ? View.VISIBLE : View.GONE);
        }
        // The old content is removed only once the new view is ready, so a false return never
        // clears the container.
        container.removeAllViews();
        container.addView(adView);
        return true;
    }
}
